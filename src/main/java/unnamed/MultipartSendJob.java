/*
 * Runs one of two suspend blocks, chosen by the variant its constructor sets. Variant 0 uploads a
 * recipient, text and file as a multipart POST to the send path and decodes the JSON reply into a
 * SendResponse, turning transport, parsing and server-reported failures into ApiException. Variant
 * 1 finishes a navigation transition: once the transition has settled on the target entry, it
 * marks every listed back stack entry complete and drops every other key from a float table.
 * invoke copies the block through create with the caller's continuation and runs the copy, so the
 * original instance only holds arguments.
 */
package unnamed;

import com.calvilio.app.data.SendResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.ByteString;

public final class MultipartSendJob extends SuspendBlock implements Function2<Object, Object, Object> {
    public final byte variant;
    /**
     * The six slots hold different types for each variant, and create casts them back by variant,
     * so each slot must keep the type its constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The file bytes go into fifth and the MIME type into fourth, the reverse of the parameter
     * order; create and invokeSuspend read them the same way.
     */
    public MultipartSendJob(String recipient, String text, String fileName, byte[] fileBytes, String mimeType, ApiClient apiClient, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 0;
        this.first = recipient;
        this.second = text;
        this.third = fileName;
        this.fifth = fileBytes;
        this.fourth = mimeType;
        this.sixth = apiClient;
    }

    public MultipartSendJob(TransitionHolder holder, NavigationController controller, BackStackEntry entry, ObjectFloatTable table, ListState entries, DefaultEntryNavigator navigator, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 1;
        this.first = holder;
        this.second = controller;
        this.third = entry;
        this.fourth = table;
        this.fifth = entries;
        this.sixth = navigator;
    }

    /**
     * Variant 0 returns the upload's result to the caller, while variant 1 discards its block's
     * result and returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation cont = (Continuation) continuation;
        switch (this.variant) {
            case 0:
                return ((MultipartSendJob) create(cont, scope)).invokeSuspend(unit);
            default:
                ((MultipartSendJob) create(cont, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Builds a fresh instance with the same arguments and the given continuation; the value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                return new MultipartSendJob((String) this.first, (String) this.second, (String) this.third, (byte[]) this.fifth, (String) this.fourth, (ApiClient) this.sixth, continuation);
            default:
                return new MultipartSendJob((TransitionHolder) this.first, (NavigationController) this.second, (BackStackEntry) this.third, (ObjectFloatTable) this.fourth, (ListState) this.fifth, (DefaultEntryNavigator) this.sixth, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.variant) {
                case 0: {
                    ApiClient apiClient = (ApiClient) this.sixth;
                    Json codec = (Json) apiClient.holder;
                    // A failed previous result is rethrown here, before any request is built.
                    ResultKt.throwOnFailure(result);
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    // A random UUID serves as the multipart boundary, so each request gets its
                    // own.
                    ByteString boundary = ByteString.encodeUtf8(uuid);
                    ArrayList parts = new ArrayList<>();
                    MediaType payloadType = MultipartBody.FORM;
                    payloadType.getClass();
                    // The form media type must have primary type multipart; otherwise the value
                    // check fails.
                    if (payloadType.type().equals("multipart")) {
                        String recipient = (String) this.first;
                        parts.add(MultipartBody.Part.createFormData("to", null, RequestBody.create(recipient, null)));
                        String text = (String) this.second;
                        text.getClass();
                        parts.add(MultipartBody.Part.createFormData("body", null, RequestBody.create(text, null)));
                        String fileName = (String) this.third;
                        byte[] bytes = (byte[]) this.fifth;
                        // MediaType.get throws IllegalArgumentException on a malformed MIME
                        // string, and that exception leaves through the outer rethrow.
                        MediaType fileType = MediaType.get((String) this.fourth);
                        int length = bytes.length;
                        // Checks that offset 0 and the full length fit the array, so the body
                        // covers every byte.
                        Util.checkOffsetAndCount(bytes.length, 0L, length);
                        // The file part is the only one with a file name; the to and body parts
                        // carry plain text.
                        parts.add(MultipartBody.Part.createFormData("file", fileName, new ByteArrayBody(fileType, length, bytes)));
                        if (!parts.isEmpty()) {
                            List partList = Util.toImmutableList(parts);
                            MultipartBody payload = new MultipartBody(boundary, payloadType, partList);
                            HttpResponse response;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                OkHttpClient engine = (OkHttpClient) apiClient.httpClient;
                                ApiClient request = new ApiClient((byte) 8);
                                // Targets the send path with no query parameters and sets POST
                                // with the multipart payload.
                                request.setBaseUrl(ApiClient.buildUrl("send", MapsKt.emptyMap()));
                                request.setMethod("POST", payload);
                                HttpRequest httpRequest = new HttpRequest(request);
                                engine.getClass();
                                response = new HttpCall(engine, httpRequest).execute();
                            } catch (IOException e) {
                                throw new ApiException(28, "No internet connection. Please try again.", false);
                            }
                            SendResponse sendResponse;
                            try {
                                JsonObject json;
                                try {
                                    // Reading the body, decoding it as JSON and requiring a JSON
                                    // object all share one catch.
                                    String body = response.body.string();
                                    codec.getClass();
                                    body.getClass();
                                    JsonElement node = codec.decodeFromString(JsonElement.Companion.serializer(), body);
                                    node.getClass();
                                    if (node instanceof JsonObject) {
                                        json = (JsonObject) node;
                                    } else {
                                        json = null;
                                    }
                                    if (json == null) {
                                        JsonElements.typeError(node, "JsonObject");
                                        throw null;
                                    }
                                } catch (Exception e) {
                                    String message = response.code == 413 ? "That file is too big (10 MB max)."
                                            : "The server is busy. Please try again.";
                                    throw new ApiException(28, message, false);
                                }
                                JsonElement ok = json.get("ok");
                                // Fails unless ok is present and is the boolean true; an absent
                                // ok, false or a non-boolean primitive all take the error branch.
                                if (ok != null ? !Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(ok)), Boolean.TRUE) : true) {
                                    JsonElement error = json.get("error");
                                    String message;
                                    // Uses the server's error string when present, and otherwise a
                                    // fixed message.
                                    if (error == null || (message = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(error))) == null) {
                                        message = "Could not send the file.";
                                    }
                                    JsonElement upgrade = json.get("upgrade");
                                    // upgrade counts as true only when present and the boolean
                                    // true; the exception carries it with code 24.
                                    boolean needsUpgrade = upgrade != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(upgrade)), Boolean.TRUE) : false;
                                    throw new ApiException(24, message, needsUpgrade);
                                }
                                sendResponse = (SendResponse) codec.decodeFromJsonElement((KSerializer) SendResponse.Companion.serializer(), json);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    AutoCloseableKt.closeFinally(response, e);
                                }
                            }
                            // On success, the response is closed before the decoded SendResponse
                            // is returned.
                            response.close();
                            return sendResponse;
                        }
                        ArgChecks.fail("Multipart body must have at least one part.");
                    } else {
                        ValueChecks.failWithValue(payloadType, "multipart != ");
                    }
                    return null;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    TransitionHolder holder = (TransitionHolder) this.first;
                    Object current = holder.transition.currentState();
                    MutableState target = holder.targetEntry;
                    // Proceeds only when the transition's current state equals the target entry,
                    // and either the navigator has no current entry or the target is this job's
                    // entry.
                    if (Intrinsics.areEqual(current, target.getValue()) && ((BackStackEntry) ((NavigationController) this.second).navigator.entryState.currentValue() == null || Intrinsics.areEqual(target.getValue(), (BackStackEntry) this.third))) {
                        Iterable entries = (List) ((ListState) this.fifth).getValue();
                        EntryNavigator navigator = (DefaultEntryNavigator) this.sixth;
                        for (BackStackEntry entry : (Iterable<BackStackEntry>) entries) {
                            // Each entry in the list is marked complete through the navigator's
                            // state, in list order.
                            navigator.getState().markComplete(entry);
                        }
                        ObjectFloatTable table = (ObjectFloatTable) this.fourth;
                        // Walks the table's metadata groups and removes every key other than the target entry's id.
                        long[] metadata = table.metadata;
                        // Groups run from 0 to length - 2; a metadata array shorter than two words
                        // skips the walk.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Only groups whose word fails this bit test against the constant
                                // mask are scanned slot by slot.
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Yields 8 for every group before the last and 7 for the last.
                                    // With lastGroup 3 and group 1, ~(-2) is 1 and shifts to 0;
                                    // with group 3, ~0 is -1 and shifts to 1.
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // Each byte of the word is one slot's tag, lowest byte
                                        // first, and only slots whose tag is below 128 are read.
                                        if ((word & 255L) < 128L) {
                                            int index = (group << 3) + slot;
                                            Object key = table.keys[index];
                                            float value = table.values[index];
                                            // The target's id is read again for each slot, and a
                                            // key equal to it is kept.
                                            if (!Intrinsics.areEqual((String) key, ((BackStackEntry) target.getValue()).id)) {
                                                table.size--;
                                                long[] groups = table.metadata;
                                                int capacity = table.capacity;
                                                // The new tag is written twice, in the slot's own
                                                // group and in the group given by mirror. For
                                                // instance, with capacity 15 and index 3, ((3 - 7) &
                                                // 15) + 7 is 19, so mirror is group 2.
                                                int mirror = (((index - 7) & capacity) + (capacity & 7)) >> 3;
                                                int shift = (index & 7) << 3;
                                                long mask = 255L << shift;
                                                // Replaces only this slot's byte with 254 and leaves
                                                // the other seven bytes of the group unchanged.
                                                long updated = (254L << shift) | (groups[index >> 3] & (~mask));
                                                groups[index >> 3] = updated;
                                                groups[mirror] = updated;
                                                // Only the key is cleared; the value stays in the
                                                // values array.
                                                table.keys[index] = null;
                                            }
                                        }
                                        // Moves the next slot's tag into the low byte.
                                        word >>= 8;
                                    }
                                    // A short group means the last group has just been scanned.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, ApiException or otherwise, leaves invokeSuspend unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
