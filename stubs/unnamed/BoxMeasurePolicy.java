// Stand-in for Compose's box measure policy under its minified name: a node given it is a box.
package unnamed;

public final class BoxMeasurePolicy {
    BoxMeasurePolicy() {
    }
}
