// Stand-in for Material 3's PullToRefreshBox.
package unnamed;

public final class PullToRefreshKt {
    private PullToRefreshKt() {
    }

    /** PullToRefreshBox: a node that runs onRefresh when pulled, around its content. */
    public static void PullToRefreshBox(boolean isRefreshing, Callback0 onRefresh, Modifier modifier, Object state, Object contentAlignment,
            Object indicator, ComposableLambda content, Composer composer, int changed) {
        UiNode box = Widgets.open(composer, 1608, UiNode.Kind.REFRESH);
        box.checked = isRefreshing;
        box.onRefresh = onRefresh;
        content.invoke(Widgets.BOX_SCOPE, composer, 0);
        composer.endNode();
    }
}
