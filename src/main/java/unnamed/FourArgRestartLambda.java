/*
 * Re-runs a composable when the runtime restarts its group, passing back the four saved arguments;
 * tag 0 calls ChatUi.ChatScreen and any other tag does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables; 0: ChatUi.ChatScreen. */
public final class FourArgRestartLambda implements Function2<Object, Object, Object> {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int flags;
    public final byte tag;

    public FourArgRestartLambda(Object arg1, Object arg2, Object arg3, Object arg4, int flags, byte tag) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 0:
                // ORing in 1 sets the low bit so the screen's body runs instead of skipping; the
                // composer is the one the runtime supplies, and its changed argument is ignored.
                ChatUi.ChatScreen((String) arg1, (Callback0) arg2, (Callback1) arg3, (Callback0) arg4, (Composer) composer, flags | 1);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
