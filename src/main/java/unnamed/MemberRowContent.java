/*
 * Builds the content of a member row for the composer given to invoke. With tag 0 it lays out two
 * icon buttons, one for an audio call and one for a video call. Each button starts CallActivity
 * for the member id held in second, using the Context held in first. The row argument and the
 * changed flags are never read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.calvilio.app.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Row content on a context and a member; 0: the chat's audio and video call buttons. */
public final class MemberRowContent implements Function3<Object, Object, Object, Object> {
    /**
     * For tag 0, callButton casts this to Context, and second to String, so the constructor
     * arguments must come in that order.
     */
    public final Object first;
    public final Object second;
    public final byte tag;

    public MemberRowContent(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object row, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Any tag other than 0 draws nothing and still returns Unit.
        switch (tag) {
            case 0:
                callButton(composer, -790683020, "audio", "Audio call", "Filled.Call");
                callButton(composer, -790683019, "video", "Video call", "Filled.Videocam");
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    // CallActivity places the call itself from its "with" and "media" extras.
    private void callButton(Composer composer, int key, String media, String label, String icon) {
        Context context = (Context) first;
        String partnerId = (String) second;
        IconButtonKt.IconButton(() -> {
            // Each click builds a new Intent. The "media" extra is "audio" or "video", depending
            // on which button was pressed.
            context.startActivity(new Intent(context, CallActivity.class).putExtra("with", partnerId).putExtra("media", media));
            return Unit.INSTANCE;
        }, null, false, null, null, Arrangement.rememberComposableLambda(key, (Function2<Object, Object, Object>) (c, flags) -> {
            IconKt.Icon(new ImageVector(icon), label, null, 0L, (Composer) c, 48, 12);
            return Unit.INSTANCE;
        }, composer), composer, 0, 62);
    }
}
