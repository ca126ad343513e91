// Stand-in for Compose's FontWeight (the weights the screens use).
package unnamed;

public final class FontWeight {
    public static final FontWeight MEDIUM = new FontWeight();
    public static final FontWeight SEMI_BOLD = new FontWeight();
    public static final FontWeight BOLD = new FontWeight();

    private FontWeight() {
    }
}
