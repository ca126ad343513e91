// Stand-in for Material 3's ButtonDefaults (a: content padding; a(colors): buttonColors) under
// its minified name.
package unnamed;

public final class sm {
    public static final xs1 a = new xs1(24.0F, 8.0F, 24.0F, 8.0F);

    private sm() {
    }

    public static rm a(at colors) {
        return new rm(colors.a, colors.b, ws.b(0.12F, ws.b), ws.b(0.38F, ws.b));
    }
}
