package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.calvilio.app.FtdApp;
import com.calvilio.app.data.Message;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

/**
 * One-argument lambdas on two captured values. 10: the file picker's result becomes the chat's
 * attachment; 11: the chat's list content; 12: the open chat marks its partner as on screen
 * while it stays composed.
 */
public final class f implements sn0 {
    public final Object a;
    public final Object b;
    public final byte tag;

    public f(Object a, Object b, byte tag) {
        this.a = a;
        this.b = b;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 10: {
                // Cancelling the picker hands back null and keeps what was attached; so does a
                // document that cannot be read.
                Attachment picked = value == null ? null : attachmentOf((Context) a, (Uri) value);
                if (picked != null) {
                    ((dj1) b).setValue(picked);
                }
                return UnitResult.VALUE;
            }
            case 11: {
                pi2 messages = (pi2) a;
                LazyScope scope = (LazyScope) value;
                // While older messages exist, the first item is the indicator shown while they load.
                if ((Boolean) ((dj1) b).getValue()) {
                    scope.item("older", (Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
                        q30.j(dh2.a, (oo0) composer, 0);
                        return UnitResult.VALUE;
                    });
                }
                scope.items(messages.size(), index -> ((Message) messages.get((Integer) index)).id,
                        (Function4<Object, Object, Object, Object, Object>) (item, index, composer, changed) -> {
                            ChatUi.MessageBubble((Message) messages.get((Integer) index), (oo0) composer, 0);
                            return UnitResult.VALUE;
                        });
                return UnitResult.VALUE;
            }
            case 12: {
                MutableStateFlow activeChatPeer = ((FtdApp) a).activeChatPeer;
                String partnerId = (String) b;
                activeChatPeer.setValue(partnerId);
                // Another chat may have taken over meanwhile; only this chat's mark is cleared.
                return ((Effects.DisposableScope) value).onDispose(() -> {
                    activeChatPeer.compareAndSet(partnerId, null);
                    return UnitResult.VALUE;
                });
            }
            case 3:
                // A new province has other cities, so the chosen city goes.
                ((dj1) a).setValue(value);
                ((dj1) b).setValue("");
                return Unit.INSTANCE;
            default:
                return UnitResult.VALUE;
        }
    }

    /** Name, type and size as the provider reports them; the bytes only when within the send limit. */
    private static Attachment attachmentOf(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String name = uri.getLastPathSegment();
        long size = -1L;
        byte[] bytes = null;
        try {
            try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE},
                    null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    if (!cursor.isNull(0)) {
                        name = cursor.getString(0);
                    }
                    if (!cursor.isNull(1)) {
                        size = cursor.getLong(1);
                    }
                }
            }
            if (size <= Attachment.MAX_SIZE) {
                try (InputStream in = resolver.openInputStream(uri)) {
                    if (in == null) {
                        return null;
                    }
                    // One byte past the limit shows a file of unknown size that is too big as such.
                    bytes = in.readNBytes((int) Attachment.MAX_SIZE + 1);
                }
                size = bytes.length;
                if (size > Attachment.MAX_SIZE) {
                    bytes = null;
                }
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        String type = resolver.getType(uri);
        return new Attachment(name, type == null ? "application/octet-stream" : type, size, bytes);
    }
}
