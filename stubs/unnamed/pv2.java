// Stand-in for Material 3's LocalTypography under the minified class that holds it.
package unnamed;

public final class pv2 {
    public static final mc0 a = new mc0(new Typography());

    private pv2() {
    }
}
