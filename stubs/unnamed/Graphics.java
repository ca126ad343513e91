// Stand-in for the minified class that holds Compose's Color(long) and RectangleShape.
package unnamed;

public final class Graphics {
    public static final Shape RECTANGLE_SHAPE = new Shape() {
    };

    private Graphics() {
    }

    public static long Color(long argb) {
        return argb;
    }
}
