// Stand-in for Compose's LazyListState and rememberLazyListState. Every item is on the recorded
// tree, so "visible" means the index scrolled to.
package unnamed;

public final class LazyListState {
    private final MutableState firstVisible = SnapshotStateKt.mutableStateOf(0);

    public static LazyListState rememberLazyListState(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            slot = new LazyListState();
            composer.updateRememberedValue(slot);
        }
        return (LazyListState) slot;
    }

    public int getFirstVisibleItemIndex() {
        return (Integer) firstVisible.getValue();
    }

    /** scrollToItem(index): suspends nothing here. */
    public Object scrollToItem(int index, kotlin.coroutines.Continuation continuation) {
        scrollTo(index);
        return kotlin.Unit.INSTANCE;
    }

    void scrollTo(int index) {
        firstVisible.setValue(Math.max(0, index));
    }
}
