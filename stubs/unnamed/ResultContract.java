// Stand-in for activity-result's contracts (tag 0: OpenDocument, the chat's file picker), with
// Compose's currentCompositeKeyHash in the same class.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ResultContract {
    public ResultContract(byte tag) {
    }

    public static long currentCompositeKeyHashCode(Composer composer) {
        return composer.compositeKeyHashCode;
    }

    /** OpenDocument: pick one openable file of the given MIME types. */
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
    }

    /** The picked document's Uri, or null when cancelled. */
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
