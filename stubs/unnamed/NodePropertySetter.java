// Stand-in for Compose's ComposeUiNode property setters under their minified name; yg0.L applies
// one to the node being built.
package unnamed;

public final class NodePropertySetter {
    final byte property;

    NodePropertySetter(byte property) {
        this.property = property;
    }
}
