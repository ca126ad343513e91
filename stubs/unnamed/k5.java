// Stand-in for Compose's padding modifiers and Material 3's HorizontalDivider under the minified
// class that holds them. A divider adds nothing to the recorded tree.
package unnamed;

public final class k5 {
    private k5() {
    }

    public static pg1 D(pg1 modifier, float all) {
        return ModifierElement.then(modifier, "padding");
    }

    public static pg1 E(pg1 modifier, float horizontal, float vertical) {
        return ModifierElement.then(modifier, "padding");
    }

    public static pg1 F(pg1 modifier, float horizontal, float vertical, int defaults) {
        return ModifierElement.then(modifier, "padding");
    }

    public static pg1 H(pg1 modifier, float start, float top, float end, int defaults) {
        return ModifierElement.then(modifier, "padding");
    }

    public static void b(pg1 modifier, float thickness, long color, oo0 composer, int changed, int defaults) {
    }
}
