package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calvilio.app.data.ConfigResponse;

import kotlin.Unit;

/** Merged lambdas: a gender option's click (4), the join form's terms link (5). */
public final class m4 implements hn0 {
    public final Object a;
    public final Object b;
    public final byte tag;

    public m4(Object a, Object b, byte tag) {
        this.a = a;
        this.b = b;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 4:
                ((dj1) b).setValue(a);
                return Unit.INSTANCE;
            case 5: {
                ConfigResponse config = (ConfigResponse) a;
                // The terms page is known only once config has loaded.
                if (config != null) {
                    ((Context) b).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.terms)));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("m4 tag " + tag);
        }
    }
}
