// Stand-in for Compose's ImageVector.Builder under its minified name; paths are kept but not drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class wu0 {
    private final String name;
    private final List<Object> paths = new ArrayList<>();

    public wu0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** addPath with its defaults. */
    public static void a(wu0 builder, ArrayList pathData, yi2 fill) {
        builder.paths.add(pathData);
    }

    public xu0 b() {
        return new xu0(name);
    }
}
