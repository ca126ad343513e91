/*
 * Holds a shared initial value of 0 and re-exposes the extras key.
 */
package unnamed;

public abstract class Defaults {
    public static final InitialValue DEFAULT = new InitialValue(0);
    public static final KeyHolder key = ExtrasKeys.key;
}
