package unnamed;

/** Derived values of a list state; 0: whether the list shows its first item. */
public final class ListStateDerivedValues implements Callback0 {
    public final LazyListState listState;
    public final byte tag;

    public ListStateDerivedValues(LazyListState listState, byte tag) {
        this.listState = listState;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                return listState.getFirstVisibleItemIndex() == 0;
            default:
                return null;
        }
    }
}
