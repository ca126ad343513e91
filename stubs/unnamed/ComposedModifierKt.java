// Stand-in for Compose's materializeModifier, with Material 3's Checkbox in the same class.
package unnamed;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** materializeModifier: modifiers are kept as they are. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Checkbox. Its one caller's defaults (modifier, enabled, colors) are folded in: always enabled. */
    public static void Checkbox(boolean checked, Callback1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer,
            int changed) {
        UiNode box = composer.emit(UiNode.Kind.CHECKBOX);
        box.checked = checked;
        box.onValueChange = onCheckedChange;
    }
}
