// Stand-in for Compose's Text under the minified class that holds it: a text node, clickable when
// its modifier is.
package unnamed;

public final class ir2 {
    private ir2() {
    }

    public static void b(String text, pg1 modifier, long color, long fontSize, jm0 fontStyle, lm0 fontWeight,
            long letterSpacing, eo2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, zr2 style, oo0 composer, int changed, int changed1, int defaults) {
        UiNode node = composer.emit(UiNode.Kind.TEXT);
        node.text = text;
        Modifiers.apply(node, modifier);
    }
}
