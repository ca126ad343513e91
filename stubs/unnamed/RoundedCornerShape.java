// Stand-in for Compose's RoundedCornerShape.
package unnamed;

public final class RoundedCornerShape implements Shape {
    /**
     * Drops all four corner sizes, where Compose's shape keeps them to round its outline.
     */
    public RoundedCornerShape(DpCornerSize topStart, DpCornerSize topEnd, DpCornerSize bottomEnd, DpCornerSize bottomStart) {
    }
}
