/*
 * Runs a chat send in two roles. As a Callback0, invoke() launches this object on the screen's
 * scope, and the launch runs a fresh instance made by create, whose invokeSuspend does the work.
 * The suspend body trims the input, checks the picked attachment, and sends either a plain message
 * or a multipart one on the IO dispatcher. It then clears the input, attachment and emoji panel,
 * merges the server's messages into the shared list and scrolls to the end. The sending state is
 * true only while a request is in flight and is reset on success, failure and cancellation.
 */
package unnamed;

import android.content.Context;

import com.calvilio.app.data.CanSend;
import com.calvilio.app.data.SendResponse;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The chat's send button: sends the typed text, with the picked file as a multipart message when
 * there is one. A file past the limit is refused before anything is sent; a limit the server
 * reports turns the input into the can't-send notice; other failures show as a toast.
 */
public final class ChatSendJob extends SuspendBlock implements Callback0, Function2<Object, Object, Object> {
    private final CoroutineScope scope;
    private final MutableState input;
    private final MutableState attachment;
    private final MutableState sending;
    private final ApiClient api;
    private final String partnerId;
    private final LazyListState listState;
    private final SnapshotStateList messages;
    private final Context context;
    private final MutableState showEmojis;
    private final MutableState canSend;
    private int label;

    public ChatSendJob(CoroutineScope scope, MutableState input, MutableState attachment, MutableState sending, ApiClient api, String partnerId, LazyListState listState,
            SnapshotStateList messages, Context context, MutableState showEmojis, MutableState canSend) {
        // The public constructor passes a null completion; this instance serves as the button
        // callback, and the running coroutine is the copy that create builds.
        this(scope, input, attachment, sending, api, partnerId, listState, messages, context, showEmojis, canSend, null);
    }

    private ChatSendJob(CoroutineScope scope, MutableState input, MutableState attachment, MutableState sending, ApiClient api, String partnerId, LazyListState listState,
            SnapshotStateList messages, Context context, MutableState showEmojis, MutableState canSend, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.input = input;
        this.attachment = attachment;
        this.sending = sending;
        this.api = api;
        this.partnerId = partnerId;
        this.listState = listState;
        this.messages = messages;
        this.context = context;
        this.showEmojis = showEmojis;
        this.canSend = canSend;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((ChatSendJob) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChatSendJob(scope, input, attachment, sending, api, partnerId, listState, messages, context, showEmojis,
                canSend, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // Trimming removes surrounding spaces and newlines, so "  hi \n" is sent as
                    // "hi".
                    String text = ((TextFieldValue) input.getValue()).annotatedString.text.trim();
                    Attachment file = (Attachment) attachment.getValue();
                    // An attachment with null bytes is one that was not read because it is past
                    // the size limit. It is refused with a toast before sending becomes true, so
                    // the input and the file stay as they were.
                    if (file != null && file.bytes == null) {
                        CommonUtils.showMessage(context, "That file is too big (10 MB max).");
                        return Unit.INSTANCE;
                    }
                    // Stays true from here until one of the three exits below resets it.
                    sending.setValue(true);
                    // The label is set to 1 before either call, so the result is handled in case 1
                    // whether it comes back at once or through a resume.
                    label = 1;
                    if (file == null) {
                        result = api.sendMessage(partnerId, text, this);
                    } else {
                        // The multipart request reads and writes on the IO dispatcher.
                        result = BuildersKt.withContext(Dispatchers.getIO(),
                                new MultipartSendJob(partnerId, text, file.name, file.bytes, file.mimeType, api, null), this);
                    }
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    SendResponse response = (SendResponse) result;
                    // The input, attachment and emoji panel are cleared only after a successful
                    // response, so a failed send leaves the typed text and the file in place.
                    input.setValue(new TextFieldValue(6, 0L, ""));
                    attachment.setValue(null);
                    showEmojis.setValue(false);
                    sending.setValue(false);
                    ChatUi.mergeMessages(messages, response.messages);
                    label = 2;
                    result = listState.scrollToItem(messages.size(), this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Cancellation still resets sending, then propagates so the coroutine ends as
            // cancelled.
            sending.setValue(false);
            throw e;
        } catch (Exception e) {
            sending.setValue(false);
            if (e instanceof ApiException && ((ApiException) e).upgrade) {
                // The daily limit: the notice with its upgrade button takes the input's place.
                canSend.setValue(new CanSend(false, e.getMessage(), true));
            } else {
                // Any other failure, including an ApiException without the upgrade flag, shows
                // errorMessage's text; exceptions that are not ApiException show the generic text.
                CommonUtils.showMessage(context, CommonUtils.errorMessage(e));
            }
            return Unit.INSTANCE;
        }
    }
}
