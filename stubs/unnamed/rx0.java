// Stand-in for the minified class that holds Compose's Color(long) and RectangleShape.
package unnamed;

public final class rx0 {
    public static final ShapeSpec v = new ShapeSpec() {
    };

    private rx0() {
    }

    public static long f(long argb) {
        return argb;
    }
}
