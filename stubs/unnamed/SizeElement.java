// Stand-in for Compose's SizeElement: min and max width and height.
package unnamed;

public final class SizeElement extends ModifierElement {
    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        super("size");
    }
}
