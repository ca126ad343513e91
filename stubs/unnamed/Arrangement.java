// Stand-in for Compose's arrangements and rememberComposableLambda, held in one class.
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
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object slot = composer.rememberedValue();
        ComposableContent content;
        if (slot == ComposerCompanion.EMPTY) {
            content = new ComposableContent(key, true, block);
            composer.updateRememberedValue(content);
        } else {
            content = (ComposableContent) slot;
            content.update(block);
        }
        composer.end(false);
        return content;
    }
}
