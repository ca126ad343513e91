package unnamed;

import java.util.List;

/** The screens' shared composable helpers. */
public final class q30 {
    private q30() {
    }

    /** rememberCoroutineScope: the scope the screen launches its requests on. */
    public static f10 u(oo0 composer) {
        return Effects.rememberScope(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void h(wn0 block, oo0 composer, Object key) {
        Effects.launched(composer, block, key);
    }

    /**
     * A labelled dropdown picker. Bit 4 of defaultMask leaves error at its default (none), bit 5
     * leaves enabled at its default (true).
     */
    public static void m(String label, String value, List options, pg1 modifier, String error, boolean enabled,
            sn0 onSelect, oo0 composer, int changed, int defaultMask) {
        composer.Z(-1204476181);
        if ((defaultMask & 16) != 0) {
            error = null;
        }
        if ((defaultMask & 32) != 0) {
            enabled = true;
        }
        Widgets.picker(label, value, (List<String>) options, error, enabled, onSelect, modifier, composer, 0);
        composer.p(false);
    }

    /** The brand mark on the screens' headers; light draws it for a coloured background. */
    public static void k(pg1 modifier, boolean light, oo0 composer, int changed, int defaultMask) {
        composer.Z(-1650417722);
        if ((defaultMask & 1) != 0) {
            modifier = mg1.g;
        }
        long color = light ? ws.c : en0.a;
        ir2.b("SampleMatch", modifier, color, 0L, null, lm0.l, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        composer.p(false);
    }
}
