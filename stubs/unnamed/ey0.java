// Stand-in for kotlin's IntProgression under its minified name (first, last, step).
package unnamed;

import java.util.Iterator;

public class ey0 implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public ey0(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new fy0(first, last, step);
    }
}
