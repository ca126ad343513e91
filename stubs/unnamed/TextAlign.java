// Stand-in for Compose's TextAlign under its minified name.
package unnamed;

public final class TextAlign {
    public TextAlign(int value) {
    }
}
