// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

import kotlinx.serialization.SerializationException;

/** Thrown for an element index that the descriptor does not have. */
public final class zw2 extends SerializationException {
    public zw2(int index) {
        super("An unknown field for index " + index);
    }
}
