// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

/**
 * Ignores arrangement and alignment and returns one shared policy, where Compose builds the policy
 * from them.
 */
public final class ColumnKt {
    private static final ColumnMeasurePolicy column = new ColumnMeasurePolicy();

    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment, Composer composer, int changed) {
        return column;
    }
}
