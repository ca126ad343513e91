// Stand-in for the minified class that R8 merged Compose's LazyVerticalGrid, lifecycle-compose's
// LifecycleResumeEffect and the cache of a Material icon (b, the Filled.Image vector) into.
package unnamed;

public final class sh0 {
    /** Icons.Filled.Image once built. */
    public static xu0 b;

    private sh0() {
    }

    /** LazyVerticalGrid(columns, modifier, ..., content): every cell is recorded under one node. */
    public static void a(rq0 columns, pg1 modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, boolean userScrollEnabled, Object flingBehavior,
            sn0 content, oo0 composer, int changed, int changed1, int defaults) {
        Widgets.open(composer, 1609, UiNode.Kind.GRID);
        LazyScope.compose(composer, content);
        composer.r();
    }

    /** LifecycleResumeEffect(Unit, lifecycleOwner = default) { effects }. */
    public static void b(Object lifecycleOwner, sn0 effects, oo0 composer, int changed) {
        Effects.resumed(composer, effects);
    }

    /** LifecycleResumeEffect(key1, key2, lifecycleOwner = default) { effects }. */
    public static void c(Object key1, Object key2, Object lifecycleOwner, sn0 effects, oo0 composer, int changed) {
        Effects.resumed(composer, effects, key1, key2);
    }
}
