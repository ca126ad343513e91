// Stand-in for Compose's Color companion (black, white, light grey) and Color.copy(alpha).
// Colours are ARGB longs; nothing is drawn.
package unnamed;

public final class Color {
    public static final long BLACK = 0xFF000000L;
    public static final long WHITE = 0xFFFFFFFFL;
    public static final long LIGHT_GRAY = 0xFFCCCCCCL;

    private Color() {
    }

    public static long copy(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
