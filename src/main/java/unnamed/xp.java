package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content on one callback; 0: the back button of a top bar. */
public final class xp implements Function2<Object, Object, Object> {
    public final Object a;
    public final byte tag;

    public xp(Object a, byte tag) {
        this.a = a;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        oo0 composer = (oo0) composerObject;
        switch (tag) {
            case 0:
                ug0.c((hn0) a, null, false, null, null, xk.D(-1103989111, (Function2<Object, Object, Object>) (c, flags) -> {
                    du0.a(new xu0("AutoMirrored.Filled.ArrowBack"), "Back", null, 0L, (oo0) c, 48, 12);
                    return UnitResult.VALUE;
                }, composer), composer, 0, 62);
                break;
            default:
                break;
        }
        return UnitResult.VALUE;
    }
}
