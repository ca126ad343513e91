/*
 * Wraps one captured string as a two-argument composable lambda. Tags 0, 3, 4 and 5 draw it as
 * plain text, and 1 and 2 call showMessage with it again, passing the captured flags with their
 * lowest bit set. Any other tag throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas: the texts of the join form's supporting lines and the password field's label and
 * error (0, 3, 4, 5), and showMessage's restart lambdas (1, 2).
 */
public final class TextComposableLambda implements Function2<Object, Object, Object> {
    public final Object text;
    public final int flags;
    public final byte tag;

    public TextComposableLambda(String text, byte tag) {
        // Text lambdas never read the flags, so they carry 0.
        this(text, 0, tag);
    }

    public TextComposableLambda(String message, int changed, byte tag) {
        this.text = message;
        this.flags = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 0: case 3: case 4: case 5:
                TextKt.Text((String) text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0,
                        262142);
                return Unit.INSTANCE;
            case 1: case 2:
                SignUpScreens.showMessage((String) text, (Composer) composer, flags | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TextComposableLambda tag " + tag);
        }
    }
}
