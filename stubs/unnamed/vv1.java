// Stand-in for Compose's CompositionLocalMap under its minified name: the locals where a node was made.
package unnamed;

import java.util.Map;

public final class vv1 {
    final Map<mc0, Object> values;

    vv1(Map<mc0, Object> values) {
        this.values = values;
    }
}
