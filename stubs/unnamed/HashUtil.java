// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

/** Data-class hashCode step: (acc + hash of value) * multiplier. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int acc, int multiplier, String value) {
        return HashSteps.addString(acc, multiplier, value);
    }
}
