// Stand-in for Compose's SizeElement under its minified name: min and max width and height.
package unnamed;

public final class SizeElement extends ModifierElement {
    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        super("size");
    }
}
