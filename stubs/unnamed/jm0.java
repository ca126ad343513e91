// Stand-in for Compose's FontStyle (1 is italic) under its minified name.
package unnamed;

public final class jm0 {
    public jm0(int value) {
    }
}
