// Stand-in for Compose's Arrangement.spacedBy (SpacedAligned).
package unnamed;

public final class SpacedAligned implements HorizontalArrangement, VerticalArrangement {
    public SpacedAligned(float space, boolean rtlMirror, AlignmentLambda alignment) {
    }
}
