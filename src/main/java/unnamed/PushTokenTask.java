package unnamed;

import com.calvilio.app.FtdApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Registers a push token for the signed-in member (push/register) on the app scope. */
public final class PushTokenTask extends SuspendBlock implements Function2<Object, Object, Object> {
    private final FtdApp app;
    private final String token;
    private int label;

    public PushTokenTask(FtdApp app, String token, Continuation completion) {
        super(2, completion);
        this.app = app;
        this.token = token;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PushTokenTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PushTokenTask(app, token, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                if (app.getApi().registerPush(token, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } catch (Exception e) {
            // Dropped: the app scope has no handler, so a failure thrown from here would crash
            // the app.
        }
        return Unit.INSTANCE;
    }
}
