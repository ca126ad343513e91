// Stand-in for Compose's TextAlign under its minified name.
package unnamed;

public final class eo2 {
    public eo2(int value) {
    }
}
