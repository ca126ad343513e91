// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library. R8 merged Compose's Updater.set into it too.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Missing-field check of generated serializers. */
public final class Updater {
    private Updater() {
    }

    public static void N(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** Updater.set: applies a ComposeUiNode property to the node being built. */
    public static void set(NodePropertySetter setter, oo0 composer, Object value) {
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

    /** The compound key hash step after Updater.set; the recorded tree does not keep it. */
    public static void updateCompositeKeyHash(oo0 composer) {
    }
}
