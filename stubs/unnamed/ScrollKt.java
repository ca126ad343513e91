// Stand-in for Compose's rememberScrollState and verticalScroll. The recorded tree holds every
// child, so nothing scrolls.
package unnamed;

public final class ScrollKt {
    private ScrollKt() {
    }

    public static Object rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerCompanion.EMPTY) {
            state = new ModifierElement("scrollState");
            composer.updateRememberedValue(state);
        }
        return state;
    }

    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return ModifierElement.then(modifier, "verticalScroll");
    }
}
