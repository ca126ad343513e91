// Part of the Compose stand-in (see Composer): helpers the stand-in composables share, and
// composables the app's screens and helpers use (a dropdown picker, a progress indicator,
// CompositionLocalProvider).
package unnamed;

import java.util.List;

public final class Widgets {
    /** The BoxScope handed to box content. */
    public static final Object BOX_SCOPE = new Object();

    private Widgets() {
    }

    /** Opens a widget's own group and node; the composer's endNode() ends both. */
    static UiNode open(Composer composer, int key, UiNode.Kind kind) {
        composer.startGroup(key, false);
        return composer.push(new UiNode(kind));
    }

    /** A button node with its content: row content (inRow) or, for an icon button, plain content. */
    static void button(Composer composer, int key, Callback0 onClick, boolean enabled, ComposableLambda content, boolean inRow) {
        UiNode button = open(composer, key, UiNode.Kind.BUTTON);
        button.onClick = onClick;
        button.enabled = enabled;
        if (inRow) {
            content.invoke(RowScopeInstance.INSTANCE, composer, 0);
        } else {
            content.invoke(composer, 0);
        }
        composer.endNode();
    }

    /** The text a piece of content shows (a field's label, placeholder or error), or null. */
    static String text(Composer composer, ComposableLambda content) {
        if (content == null) {
            return null;
        }
        String text = composer.detached(() -> content.invoke(composer, 0)).content();
        return text.isEmpty() ? null : text;
    }

    /** CompositionLocalProvider for one local. */
    public static void provide(CompositionLocal local, Object value, ComposableLambda content, Composer composer, int changed) {
        composer.provide(local, value, () -> content.invoke(composer, 0));
    }

    /** CircularProgressIndicator. */
    public static void progress(Modifier modifier, Composer composer, int changed) {
        composer.emit(UiNode.Kind.PROGRESS);
    }

    /**
     * An exposed dropdown picker: a read-only field that opens a menu of options when clicked.
     * Choosing an option hands it to onSelect and closes the menu.
     */
    public static void picker(String label, String value, List<String> options, String error, boolean enabled,
            Callback1 onSelect, Modifier modifier, Composer composer, int changed) {
        UiNode picker = open(composer, 1605, UiNode.Kind.PICKER);
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            slot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(slot);
        }
        MutableState expanded = (MutableState) slot;
        picker.label = label;
        picker.text = value;
        picker.error = error;
        picker.enabled = enabled;
        picker.options = options;
        picker.onClick = () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return kotlin.Unit.INSTANCE;
        };
        picker.onValueChange = option -> {
            expanded.setValue(Boolean.FALSE);
            return onSelect.invoke(option);
        };
        if ((Boolean) expanded.getValue() && enabled) {
            for (String option : options) {
                UiNode item = composer.emit(UiNode.Kind.OPTION);
                item.text = option;
                item.onClick = () -> picker.onValueChange.invoke(option);
            }
        }
        composer.endNode();
    }
}
