/*
 * Keeps an open chat current by polling, in two roles chosen by tag. As a Callback1 on a
 * disposable effect scope, tag 0 checks the loaded and error states. Only when the chat loaded
 * without error does it launch a tag-1 copy, and it cancels that job when the effect is disposed.
 * The tag-1 coroutine loops: it asks getThread for messages after the newest id held, updates
 * can-send and the partner, merges and scrolls to any new messages, then waits POLL_MILLIS before
 * the next round.
 */
package unnamed;

import com.calvilio.app.data.Message;
import com.calvilio.app.data.ThreadResponse;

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
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/**
 * New messages while the chat is open. 0: the resume effect, which polls while the app is in the
 * foreground and the chat opened without error; 1: the polling itself (newer messages, can-send
 * and the partner, every few seconds).
 */
public final class ChatUpdatesJob extends SuspendBlock implements Callback1, Function2<Object, Object, Object> {
    /** How often the open chat asks for newer messages. */
    static final long POLL_MILLIS = 4000L;

    private final CoroutineScope scope;
    private final SnapshotStateList messages;
    private final ApiClient api;
    private final String partnerId;
    private final LazyListState listState;
    private final MutableState loaded;
    private final MutableState error;
    private final MutableState canSend;
    private final MutableState partner;
    private final byte tag;
    private int label;

    public ChatUpdatesJob(CoroutineScope scope, SnapshotStateList messages, ApiClient api, String partnerId, LazyListState listState, MutableState loaded, MutableState error,
            MutableState canSend, MutableState partner, byte tag) {
        this(scope, messages, api, partnerId, listState, loaded, error, canSend, partner, tag, null);
    }

    private ChatUpdatesJob(CoroutineScope scope, SnapshotStateList messages, ApiClient api, String partnerId, LazyListState listState, MutableState loaded, MutableState error,
            MutableState canSend, MutableState partner, byte tag, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.messages = messages;
        this.api = api;
        this.partnerId = partnerId;
        this.listState = listState;
        this.loaded = loaded;
        this.error = error;
        this.canSend = canSend;
        this.partner = partner;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object effectScope) {
        Effects.DisposableScope disposable = (Effects.DisposableScope) effectScope;
        if (!(Boolean) loaded.getValue() || error.getValue() != null) {
            // An onDispose result is returned even when nothing is started, because the effect
            // scope needs one in every case.
            return disposable.onDispose(() -> Unit.INSTANCE);
        }
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChatUpdatesJob(scope, messages, api, partnerId, listState, loaded, error, canSend, partner, (byte) 1));
        return disposable.onDispose(() -> {
            // Cancelling the job on dispose ends the loop at its current suspension, so polling
            // stops when the effect is disposed.
            job.cancel(null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((ChatUpdatesJob) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChatUpdatesJob(scope, messages, api, partnerId, listState, loaded, error, canSend, partner, tag, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Resetting label to 0 at the end of case 2 turns the state machine into an endless poll.
        // Failed requests are swallowed below, so the loop ends only through cancellation.
        while (true) {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    try {
                        // The after value is the id of the last message, or 0 when the list is
                        // empty. With messages ending at id 512, the poll asks for those after
                        // 512. This relies on the newest message being last in the list.
                        long after = messages.isEmpty() ? 0L : ((Message) messages.get(messages.size() - 1)).id;
                        result = api.getThread(partnerId, 0L, after, this);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // A request that throws at once leaves result null, which case 1 treats as
                        // no update, so the loop moves on to the delay.
                        result = null;
                    }
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                case 1: {
                    boolean arrived = false;
                    try {
                        // A failure delivered through a resume is thrown here and caught below, so
                        // it is skipped just like one thrown at once.
                        ResultKt.throwOnFailure(result);
                        if (result instanceof ThreadResponse) {
                            ThreadResponse thread = (ThreadResponse) result;
                            canSend.setValue(thread.canSend);
                            partner.setValue(thread.member);
                            // Can-send and partner are refreshed on every successful poll, but the
                            // list is changed and scrolled only when messages arrived, so an idle
                            // chat keeps its scroll position.
                            if (!thread.messages.isEmpty()) {
                                ChatUi.mergeMessages(messages, thread.messages);
                                arrived = true;
                            }
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // A failed poll is dropped; the next one tries again.
                    }
                    // When nothing arrived, case 3 is reached by falling through with this null,
                    // which throwOnFailure lets pass.
                    result = null;
                    if (arrived) {
                        // New messages come in at the bottom, which is scrolled into view.
                        label = 3;
                        result = listState.scrollToItem(messages.size(), this);
                        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return result;
                        }
                    }
                }
                case 3:
                    ResultKt.throwOnFailure(result);
                    // The label is set to 2 before the delay, so a resume after the wait lands in
                    // case 2, which resets the label to 0 for the next poll.
                    label = 2;
                    result = DelayKt.delay(POLL_MILLIS, this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                case 2:
                    ResultKt.throwOnFailure(result);
                    label = 0;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
