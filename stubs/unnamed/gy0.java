// Stand-in for kotlin's IntRange under its minified name.
package unnamed;

public final class gy0 extends ey0 {
    public gy0(int first, int last, int step) {
        super(first, last, step);
    }
}
