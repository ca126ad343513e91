// Stand-in for Compose's box measure policy factory.
package unnamed;

public final class BoxKt {
    private static final BoxMeasurePolicy box = new BoxMeasurePolicy();

    private BoxKt() {
    }

    public static BoxMeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return box;
    }
}
