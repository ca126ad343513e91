// Stand-in for Compose's LayoutWeightElement (weight in a row or column) under its minified name.
package unnamed;

public final class k41 extends ModifierElement {
    public k41(float weight, boolean fill) {
        super("weight");
    }
}
