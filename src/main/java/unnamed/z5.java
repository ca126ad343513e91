package unnamed;

import kotlin.jvm.functions.Function2;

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
            default:
                break;
        }
        return UnitResult.VALUE;
    }
}
