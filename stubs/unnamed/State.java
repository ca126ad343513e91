// Stand-in for Compose's State (a value that can only be read) under its minified name.
package unnamed;

public interface State {
    Object getValue();
}
