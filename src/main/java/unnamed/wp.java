package unnamed;

/** Derived values of a list state; 0: whether the list shows its first item. */
public final class wp implements hn0 {
    public final q71 a;
    public final byte tag;

    public wp(q71 a, byte tag) {
        this.a = a;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                return a.getFirstVisibleItemIndex() == 0;
            default:
                return null;
        }
    }
}
