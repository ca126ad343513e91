// Stand-in for Compose's TextStyle under its minified name.
package unnamed;

public final class TextStyle {
    public TextStyle(int fontSize) {
    }
}
