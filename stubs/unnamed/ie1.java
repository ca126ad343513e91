// Stand-in for Compose's clip modifier under the minified class that holds it.
package unnamed;

public final class ie1 {
    private ie1() {
    }

    public static pg1 n(pg1 modifier, ShapeSpec shape) {
        return ModifierElement.then(modifier, "clip");
    }
}
