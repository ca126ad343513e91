package unnamed;

import android.content.Intent;

/** Intent reads with the typed getters that API 33 brought. */
public final class Api33Intents {
    private Api33Intents() {
    }

    public static Object getIntentExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
