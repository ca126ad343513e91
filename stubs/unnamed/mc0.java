// Stand-in for Compose's CompositionLocal under its minified name: a key with a default value.
package unnamed;

public final class mc0 {
    final Object defaultValue;

    public mc0(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
