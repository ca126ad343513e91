// Stand-in for Compose's SolidColor brush under its minified name.
package unnamed;

public final class SolidColor {
    public SolidColor(long value) {
    }
}
