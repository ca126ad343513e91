// Stand-in for Material 3's LocalTypography.
package unnamed;

public final class TypographyKt {
    public static final CompositionLocal LOCAL_TYPOGRAPHY = new CompositionLocal(new Typography());

    private TypographyKt() {
    }
}
