// Stand-in for Compose's CompositionLocalMap: the locals where a node was made.
package unnamed;

import java.util.Map;

public final class CompositionLocalMap {
    final Map<CompositionLocal, Object> values;

    CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }
}
