// Stand-in for Compose's PathBuilder under its minified name (a merged class; the tag is its
// role). Each call adds its command and numbers to g; nothing is drawn.
package unnamed;

import java.util.ArrayList;

public final class ip0 {
    public final ArrayList<Object> g = new ArrayList<>();

    public ip0(byte tag) {
    }

    private void add(String command, float... values) {
        g.add(command);
        for (float value : values) {
            g.add(value);
        }
    }

    /** moveTo. */
    public void x(float x, float y) {
        add("M", x, y);
    }

    /** verticalLineTo. */
    public void D(float y) {
        add("V", y);
    }

    /** curveToRelative. */
    public void r(float x1, float y1, float x2, float y2, float dx, float dy) {
        add("c", x1, y1, x2, y2, dx, dy);
    }

    /** horizontalLineTo. */
    public void t(float x) {
        add("H", x);
    }

    /** verticalLineToRelative. */
    public void E(float dy) {
        add("v", dy);
    }

    /** horizontalLineToRelative. */
    public void u(float dx) {
        add("h", dx);
    }

    /** close. */
    public void p() {
        add("Z");
    }

    /** lineToRelative. */
    public void w(float dx, float dy) {
        add("l", dx, dy);
    }

    /** lineTo. */
    public void v(float x, float y) {
        add("L", x, y);
    }
}
