// Stand-in for kotlin's Pair under its minified name (g first, h second).
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object g, Object h) {
        this.first = g;
        this.second = h;
    }
}
