// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

/** Data-class hashCode steps: (acc + hash of value) * multiplier. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int addString(int acc, int multiplier, String value) {
        return HashSteps.addString(acc, multiplier, value);
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        return HashSteps.addBoolean(acc, multiplier, value);
    }

    public static int mixLong(long value, int acc, int multiplier) {
        return HashCodes.addLong(acc, multiplier, value);
    }
}
