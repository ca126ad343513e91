// Stand-in for Material 3's ButtonColors under its minified name: container, content, and both
// when disabled.
package unnamed;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long a, long b, long c, long d) {
        this.containerColor = a;
        this.contentColor = b;
        this.disabledContainerColor = c;
        this.disabledContentColor = d;
    }
}
