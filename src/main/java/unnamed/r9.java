package unnamed;

import kotlin.Unit;

/** Value setters of the screens' fields and pickers. */
public final class r9 implements sn0 {
    public final Object a;
    public final byte tag;

    public r9(dj1 state, byte tag) {
        this.a = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            // Log-in: login (8), password (9). Join: first name (1), last name (2), userID (3),
            // email (4), password (5), day (6), month (7), year (10), city (11), city text (12),
            // terms checkbox (13).
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12:
            case 13:
                ((dj1) a).setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("r9 tag " + tag);
        }
    }
}
