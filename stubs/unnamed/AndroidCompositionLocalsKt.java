// Stand-in for Compose's LocalContext; the host provides it.
package unnamed;

public final class AndroidCompositionLocalsKt {
    public static final CompositionLocal LOCAL_CONTEXT = new CompositionLocal(null);

    private AndroidCompositionLocalsKt() {
    }
}
