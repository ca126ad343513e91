// Stand-in for Material 3's ColorScheme under its minified name; w is the error colour. Colours are
// kept as the files pass them but nothing is drawn.
package unnamed;

public final class at {
    public final long a = 0xFF6750A4L;
    public final long b = 0xFFFFFFFFL;
    public final long w = 0xFFB3261EL;
}
