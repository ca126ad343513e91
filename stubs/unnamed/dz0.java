// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Nullable serializer builder; R8 merged Compose's materializeModifier and Material 3's Checkbox into it. */
public final class dz0 {
    private dz0() {
    }

    public static KSerializer b0(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** materializeModifier: modifiers are kept as they are. */
    public static Modifier f0(oo0 composer, Modifier modifier) {
        return modifier;
    }

    /** Checkbox. Its one caller's defaults (modifier, enabled, colors) are folded in: always enabled. */
    public static void F(boolean checked, sn0 onCheckedChange, Modifier modifier, boolean enabled, Object colors, oo0 composer,
            int changed) {
        UiNode box = composer.emit(UiNode.Kind.CHECKBOX);
        box.checked = checked;
        box.onValueChange = onCheckedChange;
    }
}
