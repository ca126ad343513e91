// Stand-in for Compose's rememberScrollState and verticalScroll under the minified class that
// holds them. The recorded tree holds every child, so nothing scrolls.
package unnamed;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static Object rememberScrollState(oo0 composer) {
        Object state = composer.O();
        if (state == ax.a) {
            state = new ModifierElement("scrollState");
            composer.j0(state);
        }
        return state;
    }

    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return ModifierElement.then(modifier, "verticalScroll");
    }
}
