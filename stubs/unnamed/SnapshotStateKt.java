// Stand-in for Compose's mutableStateOf under the minified class that holds it.
package unnamed;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
