/*
 * Reloads the conversations on a pull-to-refresh gesture and keeps the refreshing state true while
 * the load runs. invoke() launches this block on the screen's scope and keeps no job, so nothing
 * here cancels the load. Each run gets a fresh instance from create. Its invokeSuspend sets
 * refreshing, calls ChatUi.loadConversations with the shared api, callback and states, and clears
 * refreshing in its finally block once the load completes or throws.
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

/** Pull to refresh on the conversations: reloads the list while the indicator shows. */
public final class ConversationsRefreshJob extends SuspendBlock implements Callback0, Function2<Object, Object, Object> {
    private final CoroutineScope scope;
    private final MutableState refreshing;
    private final ApiClient api;
    private final Callback1 onUnreadCount;
    private final MutableState conversations;
    private final MutableState error;
    /**
     * 0 before the load starts, 1 once requested; the finally block reads it to tell a started
     * load from one that never began.
     */
    private int label;

    public ConversationsRefreshJob(CoroutineScope scope, MutableState refreshing, ApiClient api, Callback1 onUnreadCount, MutableState conversations, MutableState error) {
        this(scope, refreshing, api, onUnreadCount, conversations, error, null);
    }

    private ConversationsRefreshJob(CoroutineScope scope, MutableState refreshing, ApiClient api, Callback1 onUnreadCount, MutableState conversations, MutableState error,
            Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.refreshing = refreshing;
        this.api = api;
        this.onUnreadCount = onUnreadCount;
        this.conversations = conversations;
        this.error = error;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((ConversationsRefreshJob) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ConversationsRefreshJob(scope, refreshing, api, onUnreadCount, conversations, error, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before the load, so the indicator shows for its whole duration; another
                    // gesture meanwhile launches a second load.
                    refreshing.setValue(true);
                    // Set before the call, so a synchronous throw also leaves label 1 and the
                    // finally block still clears the flag.
                    label = 1;
                    result = ChatUi.loadConversations(api, onUnreadCount, conversations, error, this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } finally {
            // Only once the load has ended, not when it suspends.
            if (label == 1 && result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                // Also reached when the load throws: result then still holds Unit or the failed
                // result, neither equal to the suspended marker, so a failed refresh hides the
                // indicator too.
                refreshing.setValue(false);
            }
        }
    }
}
