// Stand-in for Compose's RoundedCornerShape under its minified name.
package unnamed;

public final class i82 implements ShapeSpec {
    public i82(ba0 topStart, ba0 topEnd, ba0 bottomEnd, ba0 bottomStart) {
    }
}
