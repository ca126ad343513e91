// Stand-in for Compose's Color(long) and RectangleShape.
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
