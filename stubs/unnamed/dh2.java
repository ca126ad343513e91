// Stand-in for Compose's size modifiers (fillMaxWidth, fillMaxSize, height, width, size, heightIn)
// under the minified class that holds them.
package unnamed;

public final class dh2 {
    public static final ti0 a = new ti0("fillMaxWidth");
    public static final ti0 b = new ti0("fillMaxSize");

    private dh2() {
    }

    public static pg1 c(pg1 modifier) {
        return modifier.c(b);
    }

    public static pg1 d(pg1 modifier) {
        return modifier.c(a);
    }

    public static pg1 e(pg1 modifier, float height) {
        return ModifierElement.then(modifier, "height");
    }

    public static pg1 g(pg1 modifier, float min, float max, int defaults) {
        return ModifierElement.then(modifier, "heightIn");
    }

    public static pg1 i(pg1 modifier, float size) {
        return ModifierElement.then(modifier, "size");
    }

    public static pg1 m(pg1 modifier, float width) {
        return ModifierElement.then(modifier, "width");
    }
}
