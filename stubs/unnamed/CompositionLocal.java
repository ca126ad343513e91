// Stand-in for Compose's CompositionLocal: a key with a default value.
package unnamed;

public final class CompositionLocal {
    final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
