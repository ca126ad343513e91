// Stand-in for Compose's SolidColor brush under its minified name.
package unnamed;

public final class yi2 {
    public final long value;

    public yi2(long value) {
        this.value = value;
    }
}
