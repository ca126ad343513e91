// Stand-in for Compose's SnapshotStateList (mutableStateListOf): a list whose changes recompose
// the host whose composition made it.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Every reader sees a change at once, unlike Compose's list, where changes made inside a mutable
 * snapshot stay hidden until that snapshot is applied.
 */
public final class SnapshotStateList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();
    private final ComposeHostView owner = Composer.running == null ? null : Composer.running.host;

    @Override
    public synchronized Object get(int index) {
        return items.get(index);
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old;
        synchronized (this) {
            old = items.set(index, element);
        }
        ComposeHostView.stateChanged(owner);
        return old;
    }

    @Override
    public void add(int index, Object element) {
        synchronized (this) {
            items.add(index, element);
        }
        modCount++;
        ComposeHostView.stateChanged(owner);
    }

    @Override
    public Object remove(int index) {
        Object old;
        synchronized (this) {
            old = items.remove(index);
        }
        modCount++;
        ComposeHostView.stateChanged(owner);
        return old;
    }
}
