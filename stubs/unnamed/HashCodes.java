// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

/** Data-class hashCode steps: (acc + hash of value) * multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addString(int acc, int multiplier, String value) {
        return HashSteps.addString(acc, multiplier, value);
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        return HashSteps.addBoolean(acc, multiplier, value);
    }

    public static int addLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
