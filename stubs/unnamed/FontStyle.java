// Stand-in for Compose's FontStyle (1 is italic) under its minified name.
package unnamed;

public final class FontStyle {
    public FontStyle(int value) {
    }
}
