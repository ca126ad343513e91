// Stand-in for Compose's ComposeUiNode property setters; Updater.set applies one to the node
// being built.
package unnamed;

public final class NodePropertySetter {
    final byte property;

    NodePropertySetter(byte property) {
        this.property = property;
    }
}
