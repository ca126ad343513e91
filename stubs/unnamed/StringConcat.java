// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

/** Data-class toString pieces: the parts joined in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return ConcatAndKeyHash.builderOf(a, b, c, d, e);
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return ConcatAndKeyHash.concat(a, b, c, d, e);
    }
}
