// Stand-in for Compose's mutableStateOf under the minified class that holds it.
package unnamed;

public final class ih0 {
    private ih0() {
    }

    public static dj1 J(Object value) {
        return new SnapshotState(value);
    }
}
