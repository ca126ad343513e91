// Stand-in for Compose's ImageVector under its minified name; only its name is kept.
package unnamed;

public final class xu0 {
    public final String name;

    public xu0(String name) {
        this.name = name;
    }
}
