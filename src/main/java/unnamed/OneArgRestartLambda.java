/*
 * Keeps the argument and flags of a composable call so invoke can run it again with a new
 * composer. Tag 3 redraws MessageBubble for the held Message.
 */
package unnamed;

import com.calvilio.app.data.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables (Function2 of composer and changed flags); 3: MessageBubble. */
public final class OneArgRestartLambda implements Function2<Object, Object, Object> {
    public final Object arg;
    public final int flags;
    public final byte tag;

    public OneArgRestartLambda(Object arg, int flags, byte tag) {
        this.arg = arg;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 3:
                // The changed argument to invoke is ignored. The stored flags are passed with bit
                // 1 set.
                ChatUi.MessageBubble((Message) arg, (Composer) composer, flags | 1);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
