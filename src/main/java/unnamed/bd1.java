package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables taking two callbacks; 4: ChatUi.ConversationsScreen. */
public final class bd1 implements wn0 {
    public final Object a;
    public final Object b;
    public final int c;
    public final byte tag;

    public bd1(Object a, Object b, int c, byte tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 4:
                ChatUi.ConversationsScreen((sn0) a, (sn0) b, (oo0) composer, c | 1);
                break;
            case 2:
                SignUpScreens.showLoginForm((hn0) a, (hn0) b, (oo0) composer, c | 1);
                return Unit.INSTANCE;
            default:
                break;
        }
        return UnitResult.VALUE;
    }
}
