// Part of the Compose stand-in (see Composer): Modifier.clickable; a node whose modifier holds it
// takes clicks in the recorded tree.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, Callback0 onClick) {
        return (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(new Clickable(enabled, onClick));
    }

    static final class Clickable extends ModifierElement {
        final boolean enabled;
        final Callback0 onClick;

        Clickable(boolean enabled, Callback0 onClick) {
            super("clickable");
            this.enabled = enabled;
            this.onClick = onClick;
        }
    }

    /** Makes node take the clicks of a clickable element in modifier. */
    static void apply(UiNode node, Modifier modifier) {
        Clickable clickable = ModifierElement.clickable(modifier);
        if (clickable != null) {
            node.onClick = clickable.onClick;
            node.enabled = clickable.enabled;
        }
    }
}
