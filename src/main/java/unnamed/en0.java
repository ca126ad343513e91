package unnamed;

/** The app's palette (ARGB). */
public final class en0 {
    /** Accent: selected options, links and the brand mark. */
    public static final long a = 0xFFE0245EL;
    /** Text on the notice background. */
    public static final long c = 0xFF7A4A00L;
    /** Body text. */
    public static final long d = 0xFF1F1D24L;
    /** Muted text. */
    public static final long e = 0xFF6E6A78L;
    /** Disabled controls and dividers. */
    public static final long f = 0xFFD3D0DAL;
    /** Light background of unselected options and lists. */
    public static final long g = 0xFFF4F1F6L;
    /** Notice background. */
    public static final long h = 0xFFFFF3E0L;
    /** Own messages and the send button. */
    public static final long j = 0xFFD81B60L;
    /** Headers and the top bar. */
    public static final long k = 0xFFC2185BL;

    private en0() {
    }
}
