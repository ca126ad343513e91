// Stand-in for Compose's FillElement (fillMaxWidth, fillMaxSize).
package unnamed;

public final class FillElement extends ModifierElement {
    FillElement(String name) {
        super(name);
    }
}
