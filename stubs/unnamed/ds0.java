// Stand-in for Compose's HorizontalAlignElement (align in a column) under its minified name.
package unnamed;

public final class ds0 extends ModifierElement {
    public ds0(vj alignment) {
        super("align");
    }
}
