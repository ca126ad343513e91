/*
 * Keeps the title, message and flags of one showHeader call and repeats that call when invoked
 * with a composer. It sets the lowest bit of the stored flags and ignores the second argument.
 * Only tag 0 is handled, and any other tag throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged lambdas: showHeader's restart lambda (0). */
public final class TextPairRestartLambda implements Function2<Object, Object, Object> {
    public final Object title;
    public final Object message;
    public final int flags;
    public final byte tag;

    public TextPairRestartLambda(String title, String message, int changed, byte tag) {
        this.title = title;
        this.message = message;
        this.flags = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 0:
                SignUpScreens.showHeader((String) title, (String) message, (Composer) composer, flags | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TextPairRestartLambda tag " + tag);
        }
    }
}
