// Stand-in for Compose's Shape (RoundedCornerShape and RectangleShape are ones).
package unnamed;

public interface Shape {
}
