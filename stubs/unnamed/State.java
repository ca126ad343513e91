// Stand-in for Compose's State (a value that can only be read).
package unnamed;

public interface State {
    Object getValue();
}
