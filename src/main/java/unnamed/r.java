package unnamed;

import com.calvilio.app.data.Message;

/** Restart lambdas of composables (Function2 of composer and changed flags); 3: MessageBubble. */
public final class r implements wn0 {
    public final Object a;
    public final int b;
    public final byte tag;

    public r(Object a, int b, byte tag) {
        this.a = a;
        this.b = b;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 3:
                ChatUi.MessageBubble((Message) a, (oo0) composer, b | 1);
                break;
            default:
                break;
        }
        return UnitResult.VALUE;
    }
}
