// Stand-in for Material 3's IconButton; bit 2 of defaults leaves enabled at its default, true.
package unnamed;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    public static void IconButton(Callback0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        Widgets.button(composer, 1604, onClick, (defaults & 4) != 0 || enabled, content, false);
    }
}
