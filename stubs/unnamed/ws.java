// Stand-in for Compose's Color companion (b black, c white, g light grey) and Color.copy(alpha)
// under its minified name. Colours are ARGB longs; nothing is drawn.
package unnamed;

public final class ws {
    public static final long b = 0xFF000000L;
    public static final long c = 0xFFFFFFFFL;
    public static final long g = 0xFFCCCCCCL;

    private ws() {
    }

    public static long b(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
