// Stand-in for Compose's FontWeight (k medium, l semi-bold, m bold) under its minified name.
package unnamed;

public final class FontWeight {
    public static final FontWeight MEDIUM = new FontWeight();
    public static final FontWeight SEMI_BOLD = new FontWeight();
    public static final FontWeight BOLD = new FontWeight();

    private FontWeight() {
    }
}
