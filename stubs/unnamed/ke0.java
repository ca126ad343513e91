// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer); R8 merged Material 3's PullToRefreshBox into it. */
public final class ke0 {
    private ke0() {
    }

    public static m41 I(w71 mode, Function0 initializer) {
        return LazyFactory.lazy(mode, initializer);
    }

    /** PullToRefreshBox: a node that runs onRefresh when pulled, around its content. */
    public static void d(boolean isRefreshing, hn0 onRefresh, Modifier modifier, Object state, Object contentAlignment,
            Object indicator, uv content, oo0 composer, int changed) {
        UiNode box = Widgets.open(composer, 1608, UiNode.Kind.REFRESH);
        box.checked = isRefreshing;
        box.onRefresh = onRefresh;
        content.invoke(Widgets.BOX_SCOPE, composer, 0);
        composer.r();
    }
}
