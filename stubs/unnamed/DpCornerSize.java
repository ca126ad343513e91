// Stand-in for Compose's CornerSize in dp under its minified name.
package unnamed;

public final class DpCornerSize {
    public DpCornerSize(float size) {
    }
}
