// Stand-in for Compose's alignments, ComposeUiNode's property setters and
// VisualTransformation.None, held in one class.
package unnamed;

public final class UiConstants {
    /** Box alignments. */
    public static final Alignment TOP_START = new Alignment() {
    };
    public static final Alignment CENTER = new Alignment() {
    };
    /** Vertical alignments. */
    public static final VerticalAlignment TOP = new VerticalAlignment();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment();
    public static final VerticalAlignment BOTTOM = new VerticalAlignment();
    /** Horizontal alignments. */
    public static final HorizontalAlignment START = new HorizontalAlignment();
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment();
    public static final HorizontalAlignment END = new HorizontalAlignment();
    /** Node setters; Updater.set tells them apart by their number. */
    public static final NodePropertySetter SET_MODIFIER = new NodePropertySetter((byte) 0);
    public static final NodePropertySetter SET_RESOLVED_COMPOSITION_LOCALS = new NodePropertySetter((byte) 1);
    public static final NodePropertySetter SET_MEASURE_POLICY = new NodePropertySetter((byte) 2);
    public static final NodePropertySetter SET_COMPOSITE_KEY_HASH = new NodePropertySetter((byte) 3);
    public static final VisualTransformation VISUAL_TRANSFORMATION_NONE = new VisualTransformation() {
    };

    private UiConstants() {
    }
}
