// Stand-in for Compose's KeyboardOptions.
package unnamed;

public final class KeyboardOptions {
    public KeyboardOptions(int keyboardType, int defaults) {
    }
}
