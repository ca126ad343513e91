// Stand-in for Material 3's Icon: an icon node named by its content description, else by the
// vector's name.
package unnamed;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        UiNode node = composer.emit(UiNode.Kind.ICON);
        node.label = contentDescription != null ? contentDescription : icon.name;
        Modifiers.apply(node, modifier);
    }
}
