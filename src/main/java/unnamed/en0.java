package unnamed;

/** The app's colours (ARGB), as the screens name them. */
public final class en0 {
    /** The brand colour: accents and links. */
    public static final long a = 0xFFC2185BL;
    /** Notice text, such as why sending is not allowed. */
    public static final long c = 0xFFB3261EL;
    /** Body text on light surfaces. */
    public static final long d = 0xFF1C1B1FL;
    /** Muted text: times, sizes, hints. */
    public static final long e = 0xFF757575L;
    /** Dividers and disabled buttons. */
    public static final long f = 0xFFE0E0E0L;
    /** Light surfaces: the message list, chips, secondary buttons. */
    public static final long g = 0xFFF5F5F5L;
    /** The background of the can't-send notice. */
    public static final long h = 0xFFFFF3E0L;
    /** Primary actions and the member's own bubbles. */
    public static final long j = 0xFFD81B60L;
    /** Top bars and headers. */
    public static final long k = 0xFFFCE4ECL;

    private en0() {
    }
}
