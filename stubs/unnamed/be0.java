// Stand-in for kotlin's EmptyMap under the minified class that holds it.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class be0 {
    public static final Map g = MapsKt.emptyMap();

    private be0() {
    }
}
