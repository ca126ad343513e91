package unnamed;

import kotlin.Unit;

/** Merged lambdas: the join form's country change (1). */
public final class ha implements sn0 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte tag;

    public ha(dj1 country, dj1 province, dj1 city, byte tag) {
        this.a = country;
        this.b = province;
        this.c = city;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 1:
                // Province and city belong to the country chosen before.
                ((dj1) a).setValue(value);
                ((dj1) b).setValue("");
                ((dj1) c).setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ha tag " + tag);
        }
    }
}
