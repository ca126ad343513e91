/*
 * Repeats a composable call that takes two callbacks, using the arguments and flags it stored,
 * with the flags' lowest bit set. Tag 4 calls ConversationsScreen and tag 2 calls showLoginForm,
 * each with arg1 and arg2 cast to that screen's callback types. Any other tag does nothing, and
 * the second argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables taking two callbacks; 4: ChatUi.ConversationsScreen. */
public final class TwoArgRestartLambda implements Function2<Object, Object, Object> {
    public final Object arg1;
    public final Object arg2;
    public final int flags;
    public final byte tag;

    public TwoArgRestartLambda(Object arg1, Object arg2, int flags, byte tag) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 4:
                ChatUi.ConversationsScreen((Callback1) arg1, (Callback1) arg2, (Composer) composer, flags | 1);
                break;
            case 2:
                SignUpScreens.showLoginForm((Callback0) arg1, (Callback0) arg2, (Composer) composer, flags | 1);
                return Unit.INSTANCE;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
