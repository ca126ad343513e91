// Stand-in for Compose's background modifiers.
package unnamed;

/**
 * Unlike Compose, whose background paints the given colour and shape, both overloads ignore them
 * and only chain a named element.
 */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(Modifier modifier, long color) {
        return ModifierElement.then(modifier, "background");
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierElement.then(modifier, "background");
    }
}
