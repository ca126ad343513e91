// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

/** Data-class toString pieces. */
public final class TextSupport {
    private TextSupport() {
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return ConcatAndKeyHash.builderOf(a, b, c, d, e);
    }

    public static String appendClosing(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
