// Stand-in for Compose's LazyColumn (its arguments in another order). Every item is recorded
// under one list node.
package unnamed;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    public static void LazyColumn(int changed, int defaults, Object flingBehavior, SpacedAligned verticalArrangement,
            Object horizontalAlignment, Object userScrollEnabled, Callback1 content, Composer composer, LazyListState state, Modifier modifier,
            PaddingValues contentPadding, boolean reverseLayout) {
        UiNode list = Widgets.open(composer, 1610, UiNode.Kind.LIST);
        list.listState = state;
        LazyScope.compose(composer, content);
        composer.endNode();
    }
}
