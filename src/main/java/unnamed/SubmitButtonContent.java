/*
 * Draws the inside of a submit button on each composition: the tag fixes the label, "Create
 * account" for 0 or "Log in" for 1, and any other tag throws before anything is drawn. The
 * captured busy state is read on every pass, so a change to it recomposes the button between a
 * 22-unit square spinner and the semi-bold label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Merged lambdas: the submit buttons' content, join (0) and log in (1): a spinner while busy. */
public final class SubmitButtonContent implements Function3<Object, Object, Object, Object> {
    public final Object busy;
    public final byte tag;

    public SubmitButtonContent(MutableState busy, byte tag) {
        this.busy = busy;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object rowScope, Object composerObject, Object changed) {
        String label;
        switch (tag) {
            case 0:
                label = "Create account";
                break;
            case 1:
                label = "Log in";
                break;
            default:
                throw new IllegalStateException("SubmitButtonContent tag " + tag);
        }
        Composer composer = (Composer) composerObject;
        if ((Boolean) ((MutableState) busy).getValue()) {
            // Each branch has its own group key, so flipping busy swaps the content instead of
            // reusing the other branch's slots.
            composer.startReplaceGroup(-1441170123);
            Widgets.progress(SizeKt.size(ModifierCompanion.INSTANCE, 22.0F), composer, 0);
        } else {
            composer.startReplaceGroup(-1441170122);
            TextKt.Text(label, null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262110);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
