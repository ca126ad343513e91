// Stand-in for Compose's padding modifiers and Material 3's HorizontalDivider. A divider adds
// nothing to the recorded tree.
package unnamed;

public final class PaddingKt {
    private PaddingKt() {
    }

    /**
     * Ignores the amounts, unlike Compose, which insets content by them.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return ModifierElement.then(modifier, "padding");
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierElement.then(modifier, "padding");
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ModifierElement.then(modifier, "padding");
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, int defaults) {
        return ModifierElement.then(modifier, "padding");
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
    }
}
