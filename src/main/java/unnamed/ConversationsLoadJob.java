/*
 * Runs the conversations load as a coroutine tied to a disposable effect. invoke(effectScope)
 * launches this block on the screen's scope and registers an onDispose that cancels that job, so
 * leaving the screen stops an unfinished load. The launched coroutine enters through invoke(scope,
 * completion), which makes a fresh instance with create and drives its invokeSuspend. That method
 * hands the work to ChatUi.loadConversations with the same api, callback and states, which the
 * screen shares and reads.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The conversations' resume effect: loads the list each time the screen comes to the foreground. */
public final class ConversationsLoadJob extends SuspendBlock implements Callback1, Function2<Object, Object, Object> {
    private final CoroutineScope scope;
    private final ApiClient api;
    private final Callback1 onUnreadCount;
    private final MutableState conversations;
    private final MutableState error;
    /**
     * Resume point of invokeSuspend: 0 before the load is requested, 1 after; any other value
     * reaches the default branch.
     */
    private int label;

    public ConversationsLoadJob(CoroutineScope scope, ApiClient api, Callback1 onUnreadCount, MutableState conversations, MutableState error) {
        this(scope, api, onUnreadCount, conversations, error, null);
    }

    private ConversationsLoadJob(CoroutineScope scope, ApiClient api, Callback1 onUnreadCount, MutableState conversations, MutableState error, Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.scope = scope;
        this.api = api;
        this.onUnreadCount = onUnreadCount;
        this.conversations = conversations;
        this.error = error;
    }

    /** Starts a load on the screen's scope. */
    Job launch() {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
    }

    @Override
    public Object invoke(Object effectScope) {
        // Each effect start launches a new job, and this captured job is the one the dispose
        // handler cancels.
        Job job = launch();
        return ((Effects.DisposableScope) effectScope).onDispose(() -> {
            job.cancel(null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((ConversationsLoadJob) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each launch gets its own instance starting at label 0, so runs never share resume state.
        return new ConversationsLoadJob(scope, api, onUnreadCount, conversations, error, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume carrying the load's result enters case 1.
                label = 1;
                result = ChatUi.loadConversations(api, onUnreadCount, conversations, error, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            // Reached by falling through when the load ends without suspending, or on resume; a
            // failed load is rethrown here.
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
