/*
 * An element that configures a ToggleNode from an enabled flag, shape, clip flag, brush and source
 * function. create builds a node with these values. update sets the enabled flag and invalidates
 * the node only when the flag changed, then pushes the other values onto the node every time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ToggleElement extends ElementBase {
    public final boolean enabled;
    public final Shape shape;
    public final boolean clip;
    public final BrushSpec brush;
    public final Function0<Object> source;

    public ToggleElement(boolean enabled, Shape shape, boolean clip, BrushSpec brush, Function0<Object> source) {
        this.enabled = enabled;
        this.shape = shape;
        this.clip = clip;
        this.brush = brush;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToggleElement.class != obj.getClass()) {
            return false;
        }
        ToggleElement toggleElement = (ToggleElement) obj;
        // shape may be null and is compared null-safely; brush uses equals, while source must be
        // the same reference.
        return this.enabled == toggleElement.enabled && Intrinsics.areEqual(this.shape, toggleElement.shape) && this.clip == toggleElement.clip && this.brush.equals(toggleElement.brush) && this.source == toggleElement.source;
    }

    @Override
    public final NodeBase create() {
        // The two null arguments and the false are fixed here and in update, so they never vary
        // between nodes.
        ToggleNode node = new ToggleNode(this.shape, null, false, this.clip, null, this.brush, this.source);
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void update(NodeBase nodeBase) {
        ToggleNode node = (ToggleNode) nodeBase;
        boolean current = node.enabled;
        boolean enabled = this.enabled;
        if (current != enabled) {
            node.enabled = enabled;
            NodeUpdates.invalidate(node);
        }
        node.update(this.shape, null, false, this.clip, null, this.brush, this.source);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiply by 31 between steps; 961 is 31 squared, and a null
        // shape contributes 0.
        int hashCode = Boolean.hashCode(this.enabled) * 31;
        Shape shapeSpec = this.shape;
        int mixed = HashCodes.addBoolean(((hashCode + (shapeSpec != null ? shapeSpec.hashCode() : 0)) * 961 + 1237) * 31, 31, this.clip);
        int withBrush = HashCodes.addLong(mixed, 31, this.brush.value);
        return this.source.hashCode() + withBrush;
    }
}
