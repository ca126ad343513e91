/*
 * Draws its captured label as plain text inside a row's content slot, without reading the row
 * scope or the changed argument. Only tag 1 is handled, and any other tag throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Merged lambdas: a gender option's label (1). */
public final class TextRowContent implements Function3<Object, Object, Object, Object> {
    /**
     * Kept as Object, though the constructor only stores a String, which invoke casts back.
     */
    public final Object text;
    public final byte tag;

    public TextRowContent(String label, byte tag) {
        this.text = label;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        switch (tag) {
            case 1:
                TextKt.Text((String) text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0,
                        262142);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TextRowContent tag " + tag);
        }
    }
}
