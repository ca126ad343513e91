// Stand-in for Compose's rememberScrollState and verticalScroll under the minified class that
// holds them. The recorded tree holds every child, so nothing scrolls.
package unnamed;

public final class p43 {
    private p43() {
    }

    public static Object E(oo0 composer) {
        Object state = composer.O();
        if (state == ax.a) {
            state = new ModifierElement("scrollState");
            composer.j0(state);
        }
        return state;
    }

    public static pg1 J(pg1 modifier, Object state) {
        return ModifierElement.then(modifier, "verticalScroll");
    }
}
