package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables taking two callbacks; 4: ChatUi.ConversationsScreen. */
public final class TwoArgRestartLambda implements wn0 {
    public final Object arg1;
    public final Object arg2;
    public final int flags;
    public final byte tag;

    public TwoArgRestartLambda(Object a, Object b, int c, byte tag) {
        this.arg1 = a;
        this.arg2 = b;
        this.flags = c;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 4:
                ChatUi.ConversationsScreen((sn0) arg1, (sn0) arg2, (oo0) composer, flags | 1);
                break;
            case 2:
                SignUpScreens.showLoginForm((hn0) arg1, (hn0) arg2, (oo0) composer, flags | 1);
                return Unit.INSTANCE;
            default:
                break;
        }
        return UnitResult.VALUE;
    }
}
