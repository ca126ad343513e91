// Stand-in for Material 3's ColorScheme, with the colours the screens read; nothing is drawn.
package unnamed;

public final class ColorScheme {
    public final long primary = 0xFF6750A4L;
    public final long onPrimary = 0xFFFFFFFFL;
    public final long error = 0xFFB3261EL;
}
