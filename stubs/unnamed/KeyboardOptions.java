// Stand-in for Compose's KeyboardOptions under its minified name.
package unnamed;

public final class KeyboardOptions {
    public KeyboardOptions(int keyboardType, int defaults) {
    }
}
