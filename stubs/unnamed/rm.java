// Stand-in for Material 3's ButtonColors under its minified name: container, content, and both
// when disabled.
package unnamed;

public final class rm {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public rm(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
