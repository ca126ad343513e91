// Stand-in for Compose's Arrangement.Vertical under its minified name.
package unnamed;

public interface VerticalArrangement {
}
