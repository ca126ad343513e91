// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

/** Data-class hashCode and toString steps. */
public final class ValueSupport {
    private ValueSupport() {
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return HashSteps.addInt(value, acc, multiplier);
    }

    public static int hashString(int acc, int multiplier, String value) {
        return HashSteps.addString(acc, multiplier, value);
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return HashSteps.addBoolean(acc, multiplier, value);
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return HashCodes.addLong(acc, multiplier, value);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return ConcatAndKeyHash.builderOf(a, b, c, d, e);
    }
}
