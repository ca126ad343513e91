// Stand-in for Compose's column measure policy: a node given it is a column.
package unnamed;

public final class ColumnMeasurePolicy {
    ColumnMeasurePolicy() {
    }
}
