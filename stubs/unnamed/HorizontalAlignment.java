// Stand-in for Compose's Alignment.Horizontal under its minified name.
package unnamed;

public final class HorizontalAlignment {
    HorizontalAlignment() {
    }
}
