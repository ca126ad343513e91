// Stand-in for Compose's SolidColor brush under its minified name.
package unnamed;

public final class yi2 {
    public yi2(long value) {
    }
}
