// Stand-in for kotlin's Collection.plus and Iterable.sorted under the minified class that holds them.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ps {
    private ps() {
    }

    public static List t0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List w0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }
}
