// Stand-in for kotlin's IntIterator under its minified name.
package unnamed;

import java.util.Iterator;

public abstract class zx0 implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
