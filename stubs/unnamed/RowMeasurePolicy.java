// Stand-in for Compose's row measure policy: a node given it is a row.
package unnamed;

public final class RowMeasurePolicy {
    RowMeasurePolicy() {
    }
}
