// Stand-in for Material 3's ButtonDefaults: the content padding and buttonColors.
package unnamed;

public final class ButtonDefaults {
    public static final PaddingValues CONTENT_PADDING = new PaddingValues(24.0F, 8.0F, 24.0F, 8.0F);

    private ButtonDefaults() {
    }

    public static ButtonColors defaultButtonColors(ColorScheme colors) {
        return new ButtonColors(colors.primary, colors.onPrimary, Color.copy(0.12F, Color.BLACK), Color.copy(0.38F, Color.BLACK));
    }
}
