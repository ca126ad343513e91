// Stand-in for Compose's Arrangement.Horizontal under its minified name.
package unnamed;

public interface HorizontalArrangement {
}
