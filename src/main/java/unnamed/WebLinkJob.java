/*
 * Opens a signed-in web page from a click. invoke() with no arguments launches this object as a
 * coroutine in the captured scope. The coroutine asks the API for the profile page's address and
 * then starts a viewer activity on it. Failures other than cancellation become a message on screen
 * instead of reaching the scope.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calvilio.app.FtdApp;

import java.util.Collections;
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

/** Actions that open a signed-in web page; 0: "Complete my profile" opens the member's profile page. */
public final class WebLinkJob extends SuspendBlock implements Callback0, Function2<Object, Object, Object> {
    private final Context context;
    private final CoroutineScope scope;
    private final byte tag;
    /**
     * Resume point of the state machine: 0 before the API call and 1 after it.
     */
    private int label;

    public WebLinkJob(Context context, CoroutineScope scope, byte tag) {
        this(context, scope, tag, null);
    }

    private WebLinkJob(Context context, CoroutineScope scope, byte tag, Continuation completion) {
        // Arity 2 matches the (scope, continuation) block that launch invokes.
        super(2, completion);
        this.context = context;
        this.scope = scope;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        // Each run works on a fresh copy from create, so the clickable instance keeps label 0 and
        // can be launched again.
        return ((WebLinkJob) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new WebLinkJob(context, scope, tag, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = FtdApp.Companion.instance().getApi().openWebLink("profile", Collections.emptyMap(), this);
                    // When the call suspends, label 1 is already stored, so the resumption lands
                    // in case 1 with the address as its result.
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) result))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so that the coroutine still ends as cancelled.
            throw e;
        } catch (Exception e) {
            CommonUtils.showMessage(context, CommonUtils.errorMessage(e));
            return Unit.INSTANCE;
        }
    }
}
