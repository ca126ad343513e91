package unnamed;

/** Restart lambdas of composables; 0: ChatUi.ChatScreen. */
public final class dq implements wn0 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int e;
    public final byte tag;

    public dq(Object a, Object b, Object c, Object d, int e, byte tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 0:
                ChatUi.ChatScreen((String) a, (hn0) b, (sn0) c, (hn0) d, (oo0) composer, e | 1);
                break;
            default:
                break;
        }
        return UnitResult.VALUE;
    }
}
