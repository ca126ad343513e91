// Stand-in for Compose's box measure policy: a node given it is a box.
package unnamed;

public final class BoxMeasurePolicy {
    BoxMeasurePolicy() {
    }
}
