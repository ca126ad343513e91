// Stand-in for Compose's ImageVector.Builder under its minified name; paths are not drawn.
package unnamed;

import java.util.ArrayList;

public final class wu0 {
    private final String name;

    public wu0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** addPath with its defaults. */
    public static void a(wu0 builder, ArrayList pathData, yi2 fill) {
    }

    public xu0 b() {
        return new xu0(name);
    }
}
