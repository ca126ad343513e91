// Stand-in for Material 3's LocalColorScheme under the minified class that holds it.
package unnamed;

public final class ct {
    public static final mc0 a = new mc0(new ColorScheme());

    private ct() {
    }
}
