// Stand-in for the minified class that holds Compose's Color(long) and RectangleShape.
package unnamed;

public final class Graphics {
    public static final ShapeSpec RECTANGLE_SHAPE = new ShapeSpec() {
    };

    private Graphics() {
    }

    public static long Color(long argb) {
        return argb;
    }
}
