// Declaration only (see UiLibraryInternals.kt): the frame of FrameAwaiter's wrapped mode. In Java
// so that FrameAwaiter.kt reads onFrame as a non-null callback and still clears it with null.
package unnamed;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class AwaitFrameContinuation implements Continuation<Object> {
    public int label;
    public Object result;
    public SingleArgFunction onFrame;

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
