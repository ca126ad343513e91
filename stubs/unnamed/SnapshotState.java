// Part of the Compose stand-in (see Composer): the state mutableStateOf makes. Setting a value that
// is not equal to the current one asks the host whose composition made it to recompose.
package unnamed;

import java.util.Objects;

public final class SnapshotState implements MutableState {
    private final ComposeHostView owner;
    private volatile Object value;

    SnapshotState(Object value) {
        this.value = value;
        this.owner = Composer.running == null ? null : Composer.running.host;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object next) {
        if (Objects.equals(value, next)) {
            return;
        }
        value = next;
        ComposeHostView.stateChanged(owner);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
