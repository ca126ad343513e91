/*
 * Runs a click that needs two captured values. With 4 it writes the first value, the option, into
 * the second, a state. With 5 it opens the terms address from a loaded config in a viewer activity
 * through the captured context. Any other tag throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calvilio.app.data.ConfigResponse;

import kotlin.Unit;

/** Merged lambdas: a gender option's click (4), the join form's terms link (5). */
public final class TwoValueClickHandlers implements Callback0 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public TwoValueClickHandlers(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 4:
                ((MutableState) second).setValue(first);
                return Unit.INSTANCE;
            case 5: {
                ConfigResponse config = (ConfigResponse) first;
                // The terms page is known only once config has loaded.
                if (config != null) {
                    ((Context) second).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.terms)));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("TwoValueClickHandlers tag " + tag);
        }
    }
}
