// Stand-in for Compose's LazyVerticalGrid, lifecycle-compose's LifecycleResumeEffect and the cache
// of a Material icon (imageIcon, the Filled.Image vector), held in one class.
package unnamed;

public final class LazyGridAndEffects {
    /** Icons.Filled.Image once built. */
    public static ImageVector imageIcon;

    private LazyGridAndEffects() {
    }

    /** LazyVerticalGrid(columns, modifier, ..., content): every cell is recorded under one node. */
    public static void LazyVerticalGrid(GridCellsAdaptive columns, Modifier modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, boolean userScrollEnabled, Object flingBehavior,
            Callback1 content, Composer composer, int changed, int changed1, int defaults) {
        Widgets.open(composer, 1609, UiNode.Kind.GRID);
        LazyScope.compose(composer, content);
        composer.endNode();
    }

    /** LifecycleResumeEffect(Unit, lifecycleOwner = default) { effects }. */
    public static void LifecycleResumeEffect(Object lifecycleOwner, Callback1 effects, Composer composer, int changed) {
        Effects.resumed(composer, effects);
    }

    /** LifecycleResumeEffect(key1, key2, lifecycleOwner = default) { effects }. */
    public static void LifecycleResumeEffect(Object key1, Object key2, Object lifecycleOwner, Callback1 effects, Composer composer, int changed) {
        Effects.resumed(composer, effects, key1, key2);
    }
}
