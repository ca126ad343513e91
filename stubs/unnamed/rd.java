// Stand-in for Material 3's TopAppBar under the minified class that holds it: a node holding the
// navigation icon, the title and the actions.
package unnamed;

public final class rd {
    private rd() {
    }

    public static void b(uv title, pg1 modifier, uv navigationIcon, uv actions, float expandedHeight,
            Object windowInsets, Object colors, oo0 composer, int changed, int defaults) {
        UiNode bar = Widgets.open(composer, 1607, UiNode.Kind.TOP_BAR);
        Modifiers.apply(bar, modifier);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        title.invoke(composer, 0);
        if (actions != null) {
            actions.invoke(r82.a, composer, 0);
        }
        composer.r();
    }
}
