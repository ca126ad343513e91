/*
 * A suspend block that takes a StateHolder and updates the holder's track from its current value
 * by the fixed amount, with a final argument of 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateUpdateJob extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Set only by create, to the receiver; invokeSuspend requires it, so only instances made by
     * create should run.
     */
    public Object state;
    public final long amount;

    public StateUpdateJob(long amount, Continuation continuation) {
        super(2, continuation);
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        StateHolder holder = (StateHolder) receiver;
        // Runs a fresh copy bound to the receiver and returns Unit whatever the copy returns.
        StateUpdateJob job = (StateUpdateJob) create((Continuation) continuation, holder);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object state) {
        StateUpdateJob stateUpdateJob = new StateUpdateJob(this.amount, continuation);
        stateUpdateJob.state = state;
        return stateUpdateJob;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TrackState track = ((StateHolder) this.state).target;
        track.update(track.current, this.amount, 1);
        return Unit.INSTANCE;
    }
}
