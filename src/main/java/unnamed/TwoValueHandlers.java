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

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One-argument lambdas on two captured values. 10: the file picker's result becomes the chat's
 * attachment; 11: the chat's list content; 12: the open chat marks its partner as on screen
 * while it stays composed.
 */
public final class TwoValueHandlers implements Callback1 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public TwoValueHandlers(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 10: {
                // Cancelling the picker hands back null and keeps what was attached; so does a
                // document that cannot be read.
                Attachment picked = value == null ? null : attachmentOf((Context) first, (Uri) value);
                if (picked != null) {
                    ((MutableState) second).setValue(picked);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SnapshotStateList messages = (SnapshotStateList) first;
                LazyScope scope = (LazyScope) value;
                // While older messages exist, the first item is the indicator shown while they load.
                if ((Boolean) ((MutableState) second).getValue()) {
                    scope.item("older", (Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
                        SharedComposables.loadingView(SizeKt.FILL_WHOLE_MAX_WIDTH, (Composer) composer, 0);
                        return Unit.INSTANCE;
                    });
                }
                scope.items(messages.size(), index -> ((Message) messages.get((Integer) index)).id,
                        (Function4<Object, Object, Object, Object, Object>) (item, index, composer, changed) -> {
                            ChatUi.MessageBubble((Message) messages.get((Integer) index), (Composer) composer, 0);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            }
            case 12: {
                MutableStateFlow activeChatPeer = ((FtdApp) first).activeChatPeer;
                String partnerId = (String) second;
                activeChatPeer.setValue(partnerId);
                // Another chat may have taken over meanwhile; only this chat's mark is cleared.
                return ((Effects.DisposableScope) value).onDispose(() -> {
                    activeChatPeer.compareAndSet(partnerId, null);
                    return Unit.INSTANCE;
                });
            }
            case 3:
                // A new province has other cities, so the chosen city goes.
                ((MutableState) first).setValue(value);
                ((MutableState) second).setValue("");
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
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
