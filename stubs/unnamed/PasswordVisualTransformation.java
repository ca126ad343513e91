// Stand-in for Compose's PasswordVisualTransformation: a field given it is printed masked.
package unnamed;

public final class PasswordVisualTransformation implements VisualTransformation {
}
