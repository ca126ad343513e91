// Stand-in for Compose's alignment lambdas for spaced arrangements; the tag names the alignment.
// Layout is not worked out.
package unnamed;

public final class AlignmentLambda {
    public AlignmentLambda(byte tag) {
    }
}
