/*
 * Orders two objects by the rule the tag names: with 7 both are cast to Message and compared by id
 * through Long.compare, which cannot overflow; every other tag calls all pairs equal.
 */
package unnamed;

import com.calvilio.app.data.Message;

import java.util.Comparator;

/** Comparators; 7: messages oldest first (ids grow with time). */
public final class TaggedComparator implements Comparator<Object> {
    public final byte tag;

    public TaggedComparator(byte tag) {
        this.tag = tag;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (tag) {
            case 7:
                return Long.compare(((Message) first).id, ((Message) second).id);
            default:
                return 0;
        }
    }
}
