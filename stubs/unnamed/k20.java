// Stand-in for the minified class that R8 merged Compose's background modifiers and kotlin's
// listOf into.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class k20 {
    private k20() {
    }

    public static pg1 g(pg1 modifier, long color) {
        return ModifierElement.then(modifier, "background");
    }

    public static pg1 h(pg1 modifier, long color, ShapeSpec shape) {
        return ModifierElement.then(modifier, "background");
    }

    public static List L(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List M(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
