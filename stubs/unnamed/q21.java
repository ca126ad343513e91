// Stand-in for Compose's KeyboardOptions under its minified name.
package unnamed;

public final class q21 {
    public q21(int keyboardType, int defaults) {
    }
}
