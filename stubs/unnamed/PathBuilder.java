// Stand-in for Compose's PathBuilder (the tag is its role). Nothing is drawn, so the commands are
// not kept: nodes, the path data, stays empty.
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList<Object> nodes = new ArrayList<>();

    public PathBuilder(byte tag) {
    }

    /** moveTo. */
    public void moveTo(float x, float y) {
    }

    /** verticalLineTo. */
    public void verticalLineTo(float y) {
    }

    /** curveToRelative. */
    public void curveToRelative(float x1, float y1, float x2, float y2, float dx, float dy) {
    }

    /** horizontalLineTo. */
    public void horizontalLineTo(float x) {
    }

    /** verticalLineToRelative. */
    public void verticalLineToRelative(float dy) {
    }

    /** horizontalLineToRelative. */
    public void horizontalLineToRelative(float dx) {
    }

    /** close. */
    public void close() {
    }

    /** lineToRelative. */
    public void lineToRelative(float dx, float dy) {
    }

    /** lineTo. */
    public void lineTo(float x, float y) {
    }
}
