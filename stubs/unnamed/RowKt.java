// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowKt {
    private static final RowMeasurePolicy row = new RowMeasurePolicy();

    private RowKt() {
    }

    /**
     * Ignores arrangement and alignment, unlike Compose, which builds a policy from them.
     */
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int changed) {
        return row;
    }
}
