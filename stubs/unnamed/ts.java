// Stand-in for kotlin's MutableList.sortWith under the minified class that holds it.
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ts {
    private ts() {
    }

    public static void b0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
