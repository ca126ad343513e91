// Stand-in for Compose's RoundedCornerShape(dp) under the minified class that holds it.
package unnamed;

public final class j82 {
    private j82() {
    }

    public static ShapeSpec a(float radius) {
        return new i82(new ba0(radius), new ba0(radius), new ba0(radius), new ba0(radius));
    }
}
