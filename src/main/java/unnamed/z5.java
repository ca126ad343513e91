package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Map;
import kotlin.Unit;

/** Composable content on one state; 5: the emoji toggle's icon, 6: the attach icon, 7: the send icon. */
public final class z5 implements Function2<Object, Object, Object> {
    public final Object a;
    public final byte tag;

    public z5(Object a, byte tag) {
        this.a = a;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        oo0 composer = (oo0) composerObject;
        oo0 c = composer;
        switch (tag) {
            case 5: {
                // While the grid is open the toggle leads back to the keyboard.
                boolean open = (Boolean) ((dj1) a).getValue();
                du0.a(new xu0(open ? "Filled.Keyboard" : "Outlined.EmojiEmotions"), open ? "Keyboard" : "Emoji", null,
                        en0.e, composer, 0, 4);
                break;
            }
            case 6:
                du0.a(new xu0("Filled.AttachFile"), "Attach file", null, en0.e, composer, 48, 4);
                break;
            case 7:
                if ((Boolean) ((dj1) a).getValue()) {
                    composer.Z(-780246604);
                    q30.j(dh2.i(mg1.g, 20.0f), composer, 0);
                    composer.p(false);
                } else {
                    composer.Z(-780246605);
                    du0.a(new xu0("AutoMirrored.Filled.Send"), "Send", null, 0L, composer, 48, 12);
                    composer.p(false);
                }
                break;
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
                break;
        }
        return UnitResult.VALUE;
    }
}
