package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged lambdas: the userID field's supporting text (2) and the password field's show/hide
 * button (3).
 */
public final class z5 implements Function2<Object, Object, Object> {
    public final Object a;
    public final byte tag;

    public z5(dj1 state, byte tag) {
        this.a = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        oo0 c = (oo0) composer;
        switch (tag) {
            case 2: {
                // The server's error for the user ID, else its rule.
                String error = (String) ((Map) ((dj1) a).getValue()).get("userID");
                ir2.b(error != null ? error : "4 to 20 letters, digits or _", null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, c, 0, 0, 262142);
                return Unit.INSTANCE;
            }
            case 3: {
                dj1 visible = (dj1) a;
                boolean shown = (Boolean) visible.getValue();
                hn0 toggle = () -> {
                    visible.setValue(!shown);
                    return Unit.INSTANCE;
                };
                String description = shown ? "Hide password" : "Show password";
                xu0 icon = new xu0(shown ? "Filled.VisibilityOff" : "Filled.Visibility");
                ug0.c(toggle, null, false, null, null, xk.D(-1873006346, (Function2<Object, Object, Object>) (k, ch) -> {
                    du0.a(icon, description, null, 0L, (oo0) k, 0, 12);
                    return Unit.INSTANCE;
                }, c), c, 196608, 30);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("z5 tag " + tag);
        }
    }
}
