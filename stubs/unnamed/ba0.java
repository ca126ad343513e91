// Stand-in for Compose's CornerSize in dp under its minified name.
package unnamed;

public final class ba0 {
    public ba0(float size) {
    }
}
