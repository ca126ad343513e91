// Stand-in for Compose's FontStyle (1 is italic).
package unnamed;

public final class FontStyle {
    public FontStyle(int value) {
    }
}
