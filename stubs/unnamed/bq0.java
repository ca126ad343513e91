// Stand-in for the minified class that R8 merged Compose's alignments, ComposeUiNode's property
// setters and VisualTransformation.None into.
package unnamed;

public final class bq0 {
    /** Box alignments: i top start, m center. */
    public static final Aligner i = new Aligner() {
    };
    public static final Aligner m = new Aligner() {
    };
    /** Vertical alignments: r top, s center, t bottom. */
    public static final wj r = new wj();
    public static final wj s = new wj();
    public static final wj t = new wj();
    /** Horizontal alignments: u start, v center, w end. */
    public static final vj u = new vj();
    public static final vj v = new vj();
    public static final vj w = new vj();
    /** Node setters: A modifier, B composition locals, C measure policy, D compound key hash. */
    public static final ot A = new ot((byte) 0);
    public static final ot B = new ot((byte) 1);
    public static final ot C = new ot((byte) 2);
    public static final ot D = new ot((byte) 3);
    public static final y03 j0 = new y03() {
    };

    private bq0() {
    }
}
