// Stand-in for Compose's columnMeasurePolicy under the minified class that holds it.
package unnamed;

public final class kt {
    private static final mt column = new mt();

    private kt() {
    }

    public static mt a(zd verticalArrangement, vj horizontalAlignment, oo0 composer, int changed) {
        return column;
    }
}
