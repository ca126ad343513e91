// Stand-in for Compose's GridCells.Adaptive(minSize) under its minified name.
package unnamed;

public final class GridCellsAdaptive {
    public GridCellsAdaptive(float minSize) {
    }
}
