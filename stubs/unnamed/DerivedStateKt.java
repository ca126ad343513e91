// Stand-in for Compose's derivedStateOf. Passes always run from the root, so the value is worked
// out again on every read.
package unnamed;

public final class DerivedStateKt {
    private DerivedStateKt() {
    }

    public static State derivedStateOf(Callback0 calculation) {
        return calculation::invoke;
    }
}
