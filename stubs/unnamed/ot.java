// Stand-in for Compose's ComposeUiNode property setters under their minified name; yg0.L applies
// one to the node being built.
package unnamed;

public final class ot {
    final byte property;

    ot(byte property) {
        this.property = property;
    }
}
