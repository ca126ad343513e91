package unnamed;

/** The app's palette (ARGB). */
public final class AppColors {
    /** Accent: selected options, links and the brand mark. */
    public static final long ACCENT = 0xFFE0245EL;
    /** Text on the notice background. */
    public static final long NOTICE_TEXT = 0xFF7A4A00L;
    /** Body text. */
    public static final long BODY_TEXT = 0xFF1F1D24L;
    /** Muted text. */
    public static final long MUTED_TEXT = 0xFF6E6A78L;
    /** Disabled controls and dividers. */
    public static final long DISABLED = 0xFFD3D0DAL;
    /** Light background of unselected options and lists. */
    public static final long LIGHT_BACKGROUND = 0xFFF4F1F6L;
    /** Notice background. */
    public static final long NOTICE_BACKGROUND = 0xFFFFF3E0L;
    /** Own messages and the send button. */
    public static final long OWN_MESSAGE = 0xFFD81B60L;
    /** Headers and the top bar. */
    public static final long HEADER = 0xFFC2185BL;

    private AppColors() {
    }
}
