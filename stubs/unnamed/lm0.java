// Stand-in for Compose's FontWeight (k medium, l semi-bold, m bold) under its minified name.
package unnamed;

public final class lm0 {
    public static final lm0 k = new lm0();
    public static final lm0 l = new lm0();
    public static final lm0 m = new lm0();

    private lm0() {
    }
}
