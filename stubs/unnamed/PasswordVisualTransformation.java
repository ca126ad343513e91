// Stand-in for Compose's PasswordVisualTransformation under its minified name: a field given it
// is printed masked.
package unnamed;

public final class PasswordVisualTransformation implements VisualTransformation {
}
