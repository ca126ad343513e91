// Stand-in for Compose's ComposeUiNode (c is its companion) under its minified name.
package unnamed;

public final class uw {
    public static final uw c = new uw();

    private uw() {
    }
}
