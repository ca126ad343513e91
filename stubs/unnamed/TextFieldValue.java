// Stand-in for Compose's TextFieldValue: annotatedString holds the text, selection the selection
// (start in the high 32 bits, end in the low).
package unnamed;

import java.util.Objects;

public final class TextFieldValue {
    public final AnnotatedText annotatedString;
    public final long selection;

    /** TextFieldValue(text, selection) as its default-taking constructor orders them. */
    public TextFieldValue(int defaults, long selection, String text) {
        this.annotatedString = new AnnotatedText(text);
        this.selection = (defaults & 2) != 0 ? 0L : selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldValue && ((TextFieldValue) other).annotatedString.text.equals(annotatedString.text) && ((TextFieldValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return Objects.hash(annotatedString.text, selection);
    }

    /** Compose's AnnotatedString, as far as the app reads it: its text. */
    public static final class AnnotatedText {
        public final String text;

        AnnotatedText(String text) {
            this.text = text;
        }
    }
}
