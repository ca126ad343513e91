// Declaration only (see UiLibraryInternals.kt): the frame of FrameAwaiter's wrapped mode. In Java
// so that FrameAwaiter.kt reads onFrame as a non-null callback and still clears it with null.
package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class AwaitFrameContinuation implements Continuation<Object> {
    public int label;
    public Object result;
    public Function1<Object, Object> onFrame;

    public AwaitFrameContinuation(FrameAwaiter awaiter, Continuation<Object> completion) {
    }

    @Override
    public CoroutineContext getContext() {
        throw new NotImplementedError();
    }

    @Override
    public void resumeWith(Object result) {
        throw new NotImplementedError();
    }
}
