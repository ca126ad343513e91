// Stand-in for Material 3's OutlinedTextField, TextField and IconButtonDefaults.iconButtonColors.
// A field is a node with its value, label, placeholder, error (the supporting text) and change
// handler; its icons are its children.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    /**
     * OutlinedTextField on a String. Bits of defaults mark arguments left at their default: 3
     * enabled (true), 13 isError (false), 14 visualTransformation (none).
     */
    public static void OutlinedTextField(String value, Callback1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, ComposableLambda label, ComposableLambda placeholder, ComposableLambda trailingIcon, ComposableLambda supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1,
            int defaults) {
        UiNode field = field(composer, 1602, onValueChange, label, placeholder, trailingIcon, supportingText);
        field.text = value;
        field.richValue = false;
        field.enabled = (defaults & 8) != 0 || enabled;
        field.masked = (defaults & 0x4000) == 0 && visualTransformation instanceof PasswordVisualTransformation;
        field.invalid = (defaults & 0x2000) == 0 && isError;
        composer.endNode();
    }

    /** TextField on a TextFieldValue; its one caller's defaults are folded in. */
    public static void TextField(TextFieldValue value, Callback1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            ComposableLambda placeholder, ComposableLambda leadingIcon, ComposableLambda trailingIcon, ComposableLambda supportingText, int maxLines, int minLines,
            Shape shape, Object colors, Composer composer, int changed) {
        UiNode field = field(composer, 1603, onValueChange, null, placeholder, trailingIcon, supportingText);
        field.text = value.annotatedString.text;
        field.richValue = true;
        composer.endNode();
    }

    private static UiNode field(Composer composer, int key, Callback1 onValueChange, ComposableLambda label, ComposableLambda placeholder, ComposableLambda trailingIcon,
            ComposableLambda supportingText) {
        UiNode field = Widgets.open(composer, key, UiNode.Kind.FIELD);
        field.onValueChange = onValueChange;
        field.label = Widgets.text(composer, label);
        field.placeholder = Widgets.text(composer, placeholder);
        field.error = Widgets.text(composer, supportingText);
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        return field;
    }

    /** IconButtonDefaults.iconButtonColors(container, content, disabled container). */
    public static ButtonColors iconButtonColors(long container, long content, long disabledContainer, Composer composer, int changed) {
        return new ButtonColors(container, content, disabledContainer, content);
    }
}
