// Stand-in for Compose's GridCells.Adaptive(minSize) under its minified name.
package unnamed;

public final class rq0 {
    public rq0(float minSize) {
    }
}
