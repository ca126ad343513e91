// The sign-up screens' own ComposableSingletons: field labels and text-button contents.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Unlike the lambdas Compose generates for ComposableSingletons, label and buttonText ignore their
 * changed argument and always emit their Text, never skipping on an unchanged pass.
 */
public final class SignUpLabels {
    public static final ComposableLambda USER_ID_OR_EMAIL_LABEL = label(-1331862384, "User ID or email");
    public static final ComposableLambda FORGOT_PASSWORD_BUTTON_TEXT = buttonText(1474126207, "Forgot password?");
    public static final ComposableLambda FIRST_NAME_LABEL = label(-1126003839, "First name");
    public static final ComposableLambda LAST_NAME_LABEL = label(-1584925120, "Last name");
    public static final ComposableLambda USER_ID_LABEL = label(1751157249, "User ID");
    public static final ComposableLambda EMAIL_LABEL = label(1292235970, "Email");
    public static final ComposableLambda CITY_LABEL = label(833314691, "City");
    public static final ComposableLambda VIEW_TERMS_BUTTON_TEXT = buttonText(374393412, "View");
    public static final ComposableLambda LOG_IN_BUTTON_TEXT = buttonText(-84527867, "Log in");

    private SignUpLabels() {
    }

    private static ComposableLambda label(int key, String text) {
        return new ComposableContent(key, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
            return Unit.INSTANCE;
        });
    }

    private static ComposableLambda buttonText(int key, String text) {
        return new ComposableContent(key, false, (Function3<Object, Object, Object, Object>) (row, composer, changed) -> {
            TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
            return Unit.INSTANCE;
        });
    }
}
