// Stand-in for Compose's Text: a text node, clickable when its modifier is.
package unnamed;

public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.emit(UiNode.Kind.TEXT);
        node.text = text;
        Modifiers.apply(node, modifier);
    }
}
