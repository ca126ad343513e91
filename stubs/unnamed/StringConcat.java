// Kotlin's data-class toString pieces, shared by the data classes: the parts joined in order.
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return builderOf(a, b, c, d, e).toString();
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String appendClosing(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
