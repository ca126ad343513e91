// Stand-in for Compose's TextStyle.
package unnamed;

public final class TextStyle {
    public TextStyle(int fontSize) {
    }
}
