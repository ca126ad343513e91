// Stand-in for kotlin's Pair under its minified name (g first, h second).
package unnamed;

public final class au1 {
    public final Object g;
    public final Object h;

    public au1(Object g, Object h) {
        this.g = g;
        this.h = h;
    }
}
