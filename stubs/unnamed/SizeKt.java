// Stand-in for Compose's size modifiers (fillMaxWidth, fillMaxSize, height, width, size, heightIn).
package unnamed;

public final class SizeKt {
    public static final FillElement FILL_WHOLE_MAX_WIDTH = new FillElement("fillMaxWidth");
    public static final FillElement FILL_WHOLE_MAX_SIZE = new FillElement("fillMaxSize");

    private SizeKt() {
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.then(FILL_WHOLE_MAX_SIZE);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier.then(FILL_WHOLE_MAX_WIDTH);
    }

    /**
     * Like heightIn, size and width, this ignores its dp value, which Compose sizes the node by.
     */
    public static Modifier height(Modifier modifier, float height) {
        return ModifierElement.then(modifier, "height");
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return ModifierElement.then(modifier, "heightIn");
    }

    public static Modifier size(Modifier modifier, float size) {
        return ModifierElement.then(modifier, "size");
    }

    public static Modifier width(Modifier modifier, float width) {
        return ModifierElement.then(modifier, "width");
    }
}
