// Stand-in for Compose's Updater: sets a ComposeUiNode property on the node being built.
package unnamed;

public final class Updater {
    private Updater() {
    }

    /** Updater.set: applies a ComposeUiNode property to the node being built. */
    public static void set(NodePropertySetter setter, Composer composer, Object value) {
        UiNode node = composer.currentNode();
        switch (setter.property) {
            case 0:
                Modifiers.apply(node, (Modifier) value);
                break;
            case 2:
                node.kind = value instanceof ColumnMeasurePolicy ? UiNode.Kind.COLUMN : value instanceof RowMeasurePolicy ? UiNode.Kind.ROW : UiNode.Kind.BOX;
                break;
            default:
                break;
        }
    }

    /** Sets a node's compound key hash when it changed; the recorded tree does not keep it. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, NodePropertySetter setter, Composer same) {
    }

    /** The compound key hash step after Updater.set; the recorded tree does not keep it. */
    public static void updateCompositeKeyHash(Composer composer) {
    }
}
