// Stand-in for Material 3's LocalTypography under the minified class that holds it.
package unnamed;

public final class TypographyKt {
    public static final CompositionLocal LOCAL_TYPOGRAPHY = new CompositionLocal(new Typography());

    private TypographyKt() {
    }
}
