// Stand-in for Compose's PathBuilder under its minified name (a merged class; the tag is its
// role). Nothing is drawn, so the commands are not kept: g, the path data, stays empty.
package unnamed;

import java.util.ArrayList;

public final class ip0 {
    public final ArrayList<Object> g = new ArrayList<>();

    public ip0(byte tag) {
    }

    /** moveTo. */
    public void x(float x, float y) {
    }

    /** verticalLineTo. */
    public void D(float y) {
    }

    /** curveToRelative. */
    public void r(float x1, float y1, float x2, float y2, float dx, float dy) {
    }

    /** horizontalLineTo. */
    public void t(float x) {
    }

    /** verticalLineToRelative. */
    public void E(float dy) {
    }

    /** horizontalLineToRelative. */
    public void u(float dx) {
    }

    /** close. */
    public void p() {
    }

    /** lineToRelative. */
    public void w(float dx, float dy) {
    }

    /** lineTo. */
    public void v(float x, float y) {
    }
}
