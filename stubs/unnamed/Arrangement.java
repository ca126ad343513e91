// Stand-in for the minified class that R8 merged Compose's arrangements and
// rememberComposableLambda into.
package unnamed;

public final class Arrangement {
    /** Arrangement.Start, Arrangement.End, Arrangement.Top. */
    public static final HorizontalArrangement START = new HorizontalArrangement() {
    };
    public static final HorizontalArrangement END = new HorizontalArrangement() {
    };
    public static final VerticalArrangement TOP = new VerticalArrangement() {
    };

    private Arrangement() {
    }

    /** rememberComposableLambda: one lambda object per call site, holding the latest block. */
    public static uv D(int key, Object block, oo0 composer) {
        composer.Z(key);
        Object slot = composer.O();
        ComposableContent content;
        if (slot == ax.a) {
            content = new ComposableContent(key, true, block);
            composer.j0(content);
        } else {
            content = (ComposableContent) slot;
            content.update(block);
        }
        composer.p(false);
        return content;
    }
}
