/*
 * Handles a choice that invalidates two dependent fields. With tag 1 the captured country state
 * takes the new value, and the province and city states are set to empty strings, so those two
 * fields must be chosen again. Any other tag throws.
 */
package unnamed;

import kotlin.Unit;

/** Merged lambdas: the join form's country change (1). */
public final class ThreeStateHandlers implements Callback1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte tag;

    public ThreeStateHandlers(MutableState country, MutableState province, MutableState city, byte tag) {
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
                ((MutableState) first).setValue(value);
                ((MutableState) second).setValue("");
                ((MutableState) third).setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ThreeStateHandlers tag " + tag);
        }
    }
}
