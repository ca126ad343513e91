// Stand-in for Compose's LazyListState (q71.a is rememberLazyListState) under its minified name.
// Every item is on the recorded tree, so "visible" means the index scrolled to.
package unnamed;

public final class q71 {
    private final dj1 firstVisible = ih0.J(0);

    public static q71 a(oo0 composer) {
        Object slot = composer.O();
        if (slot == ax.a) {
            slot = new q71();
            composer.j0(slot);
        }
        return (q71) slot;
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
