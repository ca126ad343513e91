package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged lambdas: showLoginForm's restart lambda (2). */
public final class bd1 implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final int c;
    public final byte tag;

    public bd1(hn0 first, hn0 second, int changed, byte tag) {
        this.a = first;
        this.b = second;
        this.c = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 2:
                SignUpScreens.showLoginForm((hn0) a, (hn0) b, (oo0) composer, c | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("bd1 tag " + tag);
        }
    }
}
