// Stand-in for Material 3's LocalColorScheme.
package unnamed;

public final class ColorSchemeKt {
    public static final CompositionLocal LOCAL_COLOR_SCHEME = new CompositionLocal(new ColorScheme());

    private ColorSchemeKt() {
    }
}
