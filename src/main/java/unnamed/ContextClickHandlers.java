/*
 * Holds a context and a tag and runs one click action per tag. Tag 0 opens the website's password
 * page in a viewer; any other tag throws an IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;

import kotlin.Unit;

/** Merged lambdas: the log-in form's "Forgot password?" link (0). */
public final class ContextClickHandlers implements Callback0 {
    public final Object context;
    public final byte tag;

    public ContextClickHandlers(Context context, byte tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0: {
                // The website lives on the API's host.
                Uri api = Uri.parse(ApiClient.buildUrl("", Collections.emptyMap()));
                Uri page = api.buildUpon().encodedPath("/web/password").clearQuery().build();
                ((Context) context).startActivity(new Intent(Intent.ACTION_VIEW, page));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ContextClickHandlers tag " + tag);
        }
    }
}
