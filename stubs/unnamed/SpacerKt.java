// Stand-in for Compose's Spacer and the sp text unit. A spacer adds nothing to the recorded tree.
package unnamed;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
    }

    public static long sp(int sp) {
        return sp;
    }
}
