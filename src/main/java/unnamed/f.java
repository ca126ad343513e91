package unnamed;

import kotlin.Unit;

/** Merged lambdas: the join form's province change (3). */
public final class f implements sn0 {
    public final Object a;
    public final Object b;
    public final byte tag;

    public f(dj1 province, dj1 city, byte tag) {
        this.a = province;
        this.b = city;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 3:
                // A new province has other cities, so the chosen city goes.
                ((dj1) a).setValue(value);
                ((dj1) b).setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("f tag " + tag);
        }
    }
}
