// Stand-in for Compose's box measure policy factory under the minified class that holds it.
package unnamed;

public final class hl {
    private static final re1 box = new re1();

    private hl() {
    }

    public static re1 c(Aligner alignment, boolean propagateMinConstraints) {
        return box;
    }
}
