// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

/** Data-class hashCode steps: (acc + hash of value) * multiplier. */
public final class li1 {
    private li1() {
    }

    public static int a(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int c(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int d(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
