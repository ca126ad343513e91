package unnamed;

/** Derived values of a list state; 0: whether the list shows its first item. */
public final class ListStateDerivedValues implements hn0 {
    public final q71 listState;
    public final byte tag;

    public ListStateDerivedValues(q71 a, byte tag) {
        this.listState = a;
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
