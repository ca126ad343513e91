// Stand-in for Compose's HorizontalAlignElement (align in a column).
package unnamed;

public final class HorizontalAlignElement extends ModifierElement {
    public HorizontalAlignElement(HorizontalAlignment alignment) {
        super("align");
    }
}
