// Stand-in for Material 3's LocalColorScheme under the minified class that holds it.
package unnamed;

public final class ColorSchemeKt {
    public static final CompositionLocal LOCAL_COLOR_SCHEME = new CompositionLocal(new ColorScheme());

    private ColorSchemeKt() {
    }
}
