/*
 * Keeps every argument of one showTextField call so that, when invoked with a composer, it repeats
 * the call with the same value, label, error, change callback and default mask. The second
 * argument is not read, and the stored changed flags go on with their lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** showTextField's restart lambda. */
public final class TextFieldRestartLambda implements Function2<Object, Object, Object> {
    private final String value;
    private final String label;
    private final String error;
    private final Callback1 onValueChange;
    private final int changed;
    private final int defaultMask;

    public TextFieldRestartLambda(String value, String label, String error, Callback1 onValueChange, int changed, int defaultMask) {
        this.value = value;
        this.label = label;
        this.error = error;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SignUpScreens.showTextField(value, label, error, onValueChange, (Composer) composer, changed | 1, defaultMask);
        return Unit.INSTANCE;
    }
}
