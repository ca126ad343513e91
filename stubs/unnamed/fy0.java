// Stand-in for kotlin's IntProgressionIterator under its minified name.
package unnamed;

import java.util.NoSuchElementException;

public final class fy0 extends zx0 {
    private final int step;
    private final int last;
    private int next;

    fy0(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return step > 0 ? next <= last : next >= last;
    }

    @Override
    public int nextInt() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int value = next;
        next += step;
        return value;
    }
}
