// Stand-in for Compose's LayoutWeightElement (weight in a row or column).
package unnamed;

public final class LayoutWeightElement extends ModifierElement {
    public LayoutWeightElement(float weight, boolean fill) {
        super("weight");
    }
}
