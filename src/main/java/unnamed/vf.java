package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged lambdas: showHeader's restart lambda (0). */
public final class vf implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final int c;
    public final byte tag;

    public vf(String title, String message, int changed, byte tag) {
        this.a = title;
        this.b = message;
        this.c = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (tag) {
            case 0:
                SignUpScreens.showHeader((String) a, (String) b, (oo0) composer, c | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("vf tag " + tag);
        }
    }
}
