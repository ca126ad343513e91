// Stand-in for the minified class that R8 merged Material 3's OutlinedTextField, TextField and
// IconButtonDefaults.iconButtonColors into. A field is a node with its value, label, placeholder,
// error (the supporting text) and change handler; its icons are its children.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    /**
     * OutlinedTextField on a String. Bits of defaults mark arguments left at their default: 3
     * enabled (true), 13 isError (false), 14 visualTransformation (none).
     */
    public static void OutlinedTextField(String value, sn0 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, uv label, uv placeholder, uv trailingIcon, uv supportingText, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, oo0 composer, int changed, int changed1,
            int defaults) {
        UiNode field = field(composer, 1602, onValueChange, label, placeholder, trailingIcon, supportingText);
        field.text = value;
        field.richValue = false;
        field.enabled = (defaults & 8) != 0 || enabled;
        field.masked = (defaults & 0x4000) == 0 && visualTransformation instanceof PasswordVisualTransformation;
        field.invalid = (defaults & 0x2000) == 0 && isError;
        composer.r();
    }

    /** TextField on a TextFieldValue; its one caller's defaults are folded in. */
    public static void TextField(TextFieldValue value, sn0 onValueChange, Modifier modifier, boolean readOnly, Object textStyle,
            uv placeholder, uv leadingIcon, uv trailingIcon, uv supportingText, int maxLines, int minLines,
            ShapeSpec shape, Object colors, oo0 composer, int changed) {
        UiNode field = field(composer, 1603, onValueChange, null, placeholder, trailingIcon, supportingText);
        field.text = value.annotatedString.text;
        field.richValue = true;
        composer.r();
    }

    private static UiNode field(oo0 composer, int key, sn0 onValueChange, uv label, uv placeholder, uv trailingIcon,
            uv supportingText) {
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
    public static ButtonColors iconButtonColors(long container, long content, long disabledContainer, oo0 composer, int changed) {
        return new ButtonColors(container, content, disabledContainer, content);
    }
}
