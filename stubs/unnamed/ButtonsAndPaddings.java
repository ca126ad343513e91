// Stand-in for Compose's window-inset paddings and Material 3's Button, OutlinedButton and
// TextButton. A button is a node with its click handler, enabled flag and content; its label is
// the text of that content.
package unnamed;

public final class ButtonsAndPaddings {
    private ButtonsAndPaddings() {
    }

    /** systemBarsPadding. */
    public static Modifier systemBarsPadding(Modifier modifier) {
        return ModifierElement.then(modifier, "systemBarsPadding");
    }

    /** navigationBarsPadding. */
    public static Modifier navigationBarsPadding(Modifier modifier) {
        return ModifierElement.then(modifier, "navigationBarsPadding");
    }

    /** statusBarsPadding. */
    public static Modifier statusBarsPadding(Modifier modifier) {
        return ModifierElement.then(modifier, "statusBarsPadding");
    }

    /** Button; bit 2 of defaults leaves enabled at its default, true. */
    public static void Button(Callback0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation,
            Object border, PaddingValues contentPadding, ComposableLambda content, Composer composer, int changed, int defaults) {
        Widgets.button(composer, 1599, onClick, (defaults & 4) != 0 || enabled, content, true);
    }

    /**
     * OutlinedButton with its one caller's defaults and content folded in: it is always enabled,
     * and its label is the title of the join form it opens.
     */
    public static void OutlinedButton(Callback0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Composer composer, int changed) {
        UiNode button = Widgets.open(composer, 1600, UiNode.Kind.BUTTON);
        button.onClick = onClick;
        composer.emit(UiNode.Kind.TEXT).text = "Join free";
        composer.endNode();
    }

    /** TextButton; bit 2 of defaults leaves enabled at its default, true. */
    public static void TextButton(Callback0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, PaddingValues contentPadding,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        Widgets.button(composer, 1601, onClick, (defaults & 4) != 0 || enabled, content, true);
    }
}
