// Stand-in for Compose's RoundedCornerShape(dp).
package unnamed;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static Shape RoundedCornerShape(float radius) {
        return new RoundedCornerShape(new DpCornerSize(radius), new DpCornerSize(radius), new DpCornerSize(radius), new DpCornerSize(radius));
    }
}
