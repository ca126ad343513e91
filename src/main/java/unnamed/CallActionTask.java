package unnamed;

import android.content.BroadcastReceiver;

import com.calvilio.app.FtdApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * CallActionReceiver's decline: sends callreply "declined" through the API client, then finishes
 * the receiver's pending broadcast, also when the request failed.
 */
public final class CallActionTask extends SuspendBlock implements Function2<Object, Object, Object> {
    private final FtdApp app;
    private final long call;
    private final BroadcastReceiver.PendingResult pending;
    private int label;

    public CallActionTask(FtdApp app, long call, BroadcastReceiver.PendingResult pending, Continuation completion) {
        super(2, completion);
        this.app = app;
        this.call = call;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CallActionTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CallActionTask(app, call, pending, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                // Set before the request, so the resume finishes instead of declining again.
                label = 1;
                if (app.getApi().declineCall(call, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } catch (Exception e) {
            // The notification is already gone; a failed decline leaves the call to ring out.
        }
        pending.finish();
        return Unit.INSTANCE;
    }
}
