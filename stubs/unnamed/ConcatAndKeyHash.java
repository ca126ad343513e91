// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization); R8 merged Compose's
// compound-key-hash update into it too.
package unnamed;

/** Data-class toString pieces: the parts joined in order. */
public final class ConcatAndKeyHash {
    private ConcatAndKeyHash() {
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

    /** Sets a node's compound key hash when it changed; the recorded tree does not keep it. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, NodePropertySetter setter, Composer same) {
    }
}
