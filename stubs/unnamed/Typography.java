// Stand-in for Material 3's Typography (the styles the screens read).
package unnamed;

public final class Typography {
    public final TextStyle headlineSmall = new TextStyle(22);
    public final TextStyle bodyMedium = new TextStyle(14);
    public final TextStyle bodySmall = new TextStyle(12);
}
