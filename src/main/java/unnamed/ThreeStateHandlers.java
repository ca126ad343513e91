package unnamed;

import kotlin.Unit;

/** Merged lambdas: the join form's country change (1). */
public final class ThreeStateHandlers implements sn0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte tag;

    public ThreeStateHandlers(dj1 country, dj1 province, dj1 city, byte tag) {
        this.first = country;
        this.second = province;
        this.third = city;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 1:
                // Province and city belong to the country chosen before.
                ((dj1) first).setValue(value);
                ((dj1) second).setValue("");
                ((dj1) third).setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ha tag " + tag);
        }
    }
}
