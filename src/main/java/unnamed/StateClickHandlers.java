package unnamed;

import kotlin.Unit;

/** Click handlers on one state; 3: drop the picked attachment, 4: show or hide the emoji grid. */
public final class StateClickHandlers implements Callback0 {
    public final MutableState state;
    public final byte tag;

    public StateClickHandlers(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 3:
                state.setValue(null);
                break;
            case 4:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
