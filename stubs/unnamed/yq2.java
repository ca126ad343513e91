// Stand-in for Compose's TextFieldValue under its minified name: a is the text (a.h its string),
// b the selection (start in the high 32 bits, end in the low).
package unnamed;

import java.util.Objects;

public final class yq2 {
    public final AnnotatedText a;
    public final long b;

    /** TextFieldValue(text, selection) as its default-taking constructor orders them. */
    public yq2(int defaults, long selection, String text) {
        this.a = new AnnotatedText(text);
        this.b = (defaults & 2) != 0 ? 0L : selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yq2 && ((yq2) other).a.h.equals(a.h) && ((yq2) other).b == b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a.h, b);
    }

    /** Compose's AnnotatedString, as far as the files read it: h is its text. */
    public static final class AnnotatedText {
        public final String h;

        AnnotatedText(String h) {
            this.h = h;
        }
    }
}
