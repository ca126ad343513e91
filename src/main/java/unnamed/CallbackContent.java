/*
 * Draws composable content chosen by tag around one stored callback. Tag 0 draws an icon button
 * that runs the callback and shows a back arrow labelled "Back"; any other tag draws nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content on one callback; 0: the back button of a top bar. */
public final class CallbackContent implements Function2<Object, Object, Object> {
    public final Object callback;
    public final byte tag;

    public CallbackContent(Object callback, byte tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (tag) {
            case 0:
                // The callback is cast to Callback0 here, so a tag-0 instance built with any other
                // kind of callback fails with a ClassCastException the first time it is drawn.
                IconButtonKt.IconButton((Callback0) callback, null, false, null, null, Arrangement.rememberComposableLambda(-1103989111, (Function2<Object, Object, Object>) (c, flags) -> {
                    IconKt.Icon(new ImageVector("AutoMirrored.Filled.ArrowBack"), "Back", null, 0L, (Composer) c, 48, 12);
                    return Unit.INSTANCE;
                }, composer), composer, 0, 62);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
