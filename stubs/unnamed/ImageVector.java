// Stand-in for Compose's ImageVector; only its name is kept.
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
