/*
 * An element that carries one function into a FunctionNode, either building a node with it or
 * overwriting the function on an existing node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FunctionElement extends ElementBase {
    public final Function1<Object, Object> function;

    public FunctionElement(Function1<Object, Object> function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is reference identity of the function, so two distinct lambdas with the same
        // behaviour count as different. hashCode stays consistent with this because identical
        // references hash alike.
        return (obj instanceof FunctionElement) && this.function == ((FunctionElement) obj).function;
    }

    @Override
    public final NodeBase create() {
        FunctionNode node = new FunctionNode();
        node.function = this.function;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        FunctionNode functionNode = (FunctionNode) node;
        functionNode.function = this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
