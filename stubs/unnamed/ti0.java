// Stand-in for Compose's FillElement (fillMaxWidth, fillMaxSize) under its minified name.
package unnamed;

public final class ti0 extends ModifierElement {
    ti0(String name) {
        super(name);
    }
}
