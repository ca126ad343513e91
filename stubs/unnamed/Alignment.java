// Stand-in for Compose's Alignment: where a box places its children.
package unnamed;

public interface Alignment {
    /** Declaration only: the offset of a box of size in space (ArrayPassFunction calls it). */
    default long align(long size, long space, LayoutDir layoutDirection) {
        throw new UnsupportedOperationException();
    }
}
