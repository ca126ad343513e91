package unnamed;

import java.util.List;

/**
 * The app's shared composable helpers, merged into one class by R8: the remembered scope, the
 * effects, the file-picker launcher, the top-bar colours, the loading view, the message state
 * and the error text of an exception.
 */
public final class q30 {
    private q30() {
    }

    /** rememberCoroutineScope. */
    public static f10 u(oo0 composer) {
        return Effects.rememberScope(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void h(wn0 block, oo0 composer, Object key) {
        Effects.launched(composer, block, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void i(boolean key1, boolean key2, wn0 block, oo0 composer) {
        Effects.launched(composer, block, key1, key2);
    }

    /** DisposableEffect(key) { effect }. */
    public static void d(String key, sn0 effect, oo0 composer) {
        Effects.disposable(composer, effect, key);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static ResultLauncher H(j2 contract, sn0 onResult, oo0 composer, int changed) {
        return ResultLauncher.remember(contract, onResult, composer);
    }

    /** TopAppBarDefaults colours: the bar's colour comes from its modifier, so nothing is kept. */
    public static Object g(oo0 composer) {
        return null;
    }

    /** A progress indicator centred in the space it gets. */
    public static void j(pg1 modifier, oo0 composer, int changed) {
        Widgets.progress(modifier, composer, 0);
    }

    /** A centred title and text, with a button when there is an action. */
    public static void f(String title, String text, String action, hn0 onAction, oo0 composer, int changed, int defaults) {
        composer.a0(-1412284953);
        composer.c0();
        yg0.L(bq0.C, composer, kt.a(xk.g, bq0.v, composer, 0));
        yg0.L(bq0.A, composer, k5.D(dh2.b, 24.0f));
        ir2.b(title, null, en0.d, ik0.x(18), null, lm0.k, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262106);
        ik0.g(composer, dh2.e(mg1.g, 6.0f));
        ir2.b(text, null, en0.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        if (action != null && onAction != null) {
            composer.Z(-1412270418);
            ik0.g(composer, dh2.e(mg1.g, 16.0f));
            bv2.a(onAction, null, false, null, null, null, null, null,
                    xk.D(-1412266123, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, c, flags) -> {
                        ir2.b(action, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (oo0) c, 0, 0, 262142);
                        return kotlin.Unit.INSTANCE;
                    }, composer), composer, 0, 508);
            composer.p(false);
        } else {
            composer.Z(-1412251040);
            composer.p(false);
        }
        composer.p(true);
        composer.t();
    }

    /** The text to show for a failure: the client's own message, else a general one. */
    public static String w(Exception e) {
        return CommonUtils.errorMessage(e);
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
