// Stand-in for Compose's ImageVector.Builder; paths are not drawn.
package unnamed;

import java.util.ArrayList;

public final class ImageVectorBuilder {
    private final String name;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** addPath with its defaults. */
    public static void addPath(ImageVectorBuilder builder, ArrayList pathData, SolidColor fill) {
    }

    public ImageVector build() {
        return new ImageVector(name);
    }
}
