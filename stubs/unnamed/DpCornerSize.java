// Stand-in for Compose's CornerSize in dp.
package unnamed;

public final class DpCornerSize {
    public DpCornerSize(float size) {
    }
}
