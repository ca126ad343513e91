/*
 * Loads the opening page of a chat as a resumable suspend block. It makes one getThread call with
 * both numeric arguments 0, fills the shared message list and the partner, can-send and has-more
 * states from the result, then scrolls the list to its end. The label field records which step a
 * resume continues from, and a call that returns without suspending falls through into the next
 * case. Any failure other than cancellation becomes an error text, and loaded is set true on both
 * the success and the failure path, so the screen leaves its loading view either way.
 */
package unnamed;

import com.calvilio.app.data.ThreadResponse;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The chat's first load (a LaunchedEffect on the partner): thread, partner, can-send and whether older messages exist. */
public final class ChatLoadJob extends SuspendBlock implements Function2<Object, Object, Object> {
    private final ApiClient api;
    private final String partnerId;
    private final SnapshotStateList messages;
    private final LazyListState listState;
    private final MutableState partner;
    private final MutableState canSend;
    private final MutableState hasMore;
    private final MutableState error;
    private final MutableState profileIncomplete;
    private final MutableState loaded;
    private int label;

    public ChatLoadJob(ApiClient api, String partnerId, SnapshotStateList messages, LazyListState listState, MutableState partner, MutableState canSend, MutableState hasMore,
            MutableState error, MutableState profileIncomplete, MutableState loaded, Continuation completion) {
        super(2, completion);
        this.api = api;
        this.partnerId = partnerId;
        this.messages = messages;
        this.listState = listState;
        this.partner = partner;
        this.canSend = canSend;
        this.hasMore = hasMore;
        this.error = error;
        this.profileIncomplete = profileIncomplete;
        this.loaded = loaded;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each run works on a fresh copy made by create, so a running instance's label is not
        // shared with another run.
        return ((ChatLoadJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChatLoadJob(api, partnerId, messages, listState, partner, canSend, hasMore, error, profileIncomplete, loaded,
                completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = api.getThread(partnerId, 0L, 0L, this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    ThreadResponse thread = (ThreadResponse) result;
                    // Clearing before the merge makes the first load replace whatever the list
                    // held, instead of merging into messages left from an earlier run.
                    messages.clear();
                    ChatUi.mergeMessages(messages, thread.messages);
                    partner.setValue(thread.member);
                    canSend.setValue(thread.canSend);
                    hasMore.setValue(thread.more);
                    error.setValue(null);
                    profileIncomplete.setValue(false);
                    // The newest message is at the bottom; the list opens there.
                    label = 2;
                    result = listState.scrollToItem(messages.size(), this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    // Reached only if invokeSuspend runs with a label outside 0 to 2.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown untouched, so the coroutine ends as cancelled and loaded is
            // not set.
            throw e;
        } catch (Exception e) {
            error.setValue(CommonUtils.errorMessage(e));
            // A locked member is asked to complete the profile instead.
            profileIncomplete.setValue(e instanceof ApiException && ((ApiException) e).locked);
        }
        loaded.setValue(true);
        return Unit.INSTANCE;
    }
}
