// Stand-in for Compose's empty Modifier (the Modifier companion) under its minified name.
package unnamed;

public final class mg1 implements pg1 {
    public static final mg1 g = new mg1();

    private mg1() {
    }

    @Override
    public pg1 c(pg1 other) {
        return other;
    }
}
