// Stand-in for Compose's Spacer and the sp text unit under the minified class that holds them.
// A spacer adds nothing to the recorded tree.
package unnamed;

public final class ik0 {
    private ik0() {
    }

    public static void g(oo0 composer, pg1 modifier) {
    }

    public static long x(int sp) {
        return sp;
    }
}
