/*
 * Fetches the page of messages older than the first one in the list, merges it in, then scrolls so
 * the message that was on top stays in view. It runs as a resumable coroutine body: invoke starts
 * a fresh copy made by create, and label records where invokeSuspend continues after getThread or
 * scrollToItem suspends. The loadingOlder state, shared with the screen, blocks a second fetch
 * while one is running. Once a fetch has begun, it is cleared on success, on failure and on
 * cancellation.
 */
package unnamed;

import com.calvilio.app.data.Message;
import com.calvilio.app.data.ThreadResponse;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Loads the page of messages before the oldest shown, once the list is scrolled to its top. */
public final class OlderMessagesJob extends SuspendBlock implements Function2<Object, Object, Object> {
    private final SnapshotStateList messages;
    private final ApiClient api;
    private final String partnerId;
    private final LazyListState listState;
    private final State atTop;
    private final MutableState hasMore;
    private final MutableState loadingOlder;
    private int label;

    public OlderMessagesJob(SnapshotStateList messages, ApiClient api, String partnerId, LazyListState listState, State atTop, MutableState hasMore, MutableState loadingOlder,
            Continuation completion) {
        super(2, completion);
        this.messages = messages;
        this.api = api;
        this.partnerId = partnerId;
        this.listState = listState;
        this.atTop = atTop;
        this.hasMore = hasMore;
        this.loadingOlder = loadingOlder;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The captured states are copied into a new job, so each run starts at label 0 no matter
        // where this instance stopped.
        return ((OlderMessagesJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new OlderMessagesJob(messages, api, partnerId, listState, atTop, hasMore, loadingOlder, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Returns without loading if the list is not at its top, if the server
                    // reported no more messages, if a load is already running, or if the list is
                    // empty and has no oldest id to page from.
                    if (!(Boolean) atTop.getValue() || !(Boolean) hasMore.getValue() || (Boolean) loadingOlder.getValue()
                            || messages.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    loadingOlder.setValue(true);
                    label = 1;
                    // The id of the message at index 0, the oldest one shown, sets where the older
                    // page starts.
                    result = api.getThread(partnerId, ((Message) messages.get(0)).id, 0L, this);
                    // If getThread suspends, the method returns here and later resumes in case 1
                    // with the response as result. Otherwise it falls straight through to case 1.
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    ThreadResponse thread = (ThreadResponse) result;
                    // The size is taken before merging, so the difference afterwards counts how
                    // much the list grew.
                    int before = messages.size();
                    ChatUi.mergeMessages(messages, thread.messages);
                    hasMore.setValue(thread.more);
                    loadingOlder.setValue(false);
                    // Keeps the message that was on top in view, below the page that came in (and
                    // below the indicator while still more exist).
                    label = 2;
                    // Example: the list had 30 messages, the merge makes it 50, and more is true.
                    // The list then scrolls to index 50 − 30 + 1 = 21.
                    result = listState.scrollToItem(messages.size() - before + (thread.more ? 1 : 0), this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    // Reached only if invokeSuspend runs with a label other than 0, 1 or 2.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // The flag is cleared and the exception rethrown, so the coroutine still ends as
            // cancelled rather than being treated as a failed load.
            loadingOlder.setValue(false);
            throw e;
        } catch (Exception e) {
            // The next scroll to the top tries again.
            loadingOlder.setValue(false);
            return Unit.INSTANCE;
        }
    }
}
