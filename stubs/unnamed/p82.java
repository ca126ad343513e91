// Stand-in for Compose's rowMeasurePolicy under the minified class that holds it.
package unnamed;

public final class p82 {
    private static final q82 row = new q82();

    private p82() {
    }

    public static q82 a(yd horizontalArrangement, wj verticalAlignment, oo0 composer, int changed) {
        return row;
    }
}
