// Stand-in for Compose's LocalContext under the minified class that holds it; the host provides it.
package unnamed;

public final class l5 {
    public static final mc0 b = new mc0(null);

    private l5() {
    }
}
