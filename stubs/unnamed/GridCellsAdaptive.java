// Stand-in for Compose's GridCells.Adaptive(minSize).
package unnamed;

public final class GridCellsAdaptive {
    public GridCellsAdaptive(float minSize) {
    }
}
