// Stand-in for kotlin's collectionSizeOrDefault under the minified class that holds it.
package unnamed;

import java.util.Collection;

public final class qs {
    private qs() {
    }

    public static int Z(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
