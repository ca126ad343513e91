// Stand-in for Material 3's TopAppBar: a node holding the navigation icon, the title and the
// actions.
package unnamed;

public final class AppBarKt {
    private AppBarKt() {
    }

    public static void TopAppBar(ComposableLambda title, Modifier modifier, ComposableLambda navigationIcon, ComposableLambda actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        UiNode bar = Widgets.open(composer, 1607, UiNode.Kind.TOP_BAR);
        Modifiers.apply(bar, modifier);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        title.invoke(composer, 0);
        if (actions != null) {
            actions.invoke(RowScopeInstance.INSTANCE, composer, 0);
        }
        composer.endNode();
    }
}
