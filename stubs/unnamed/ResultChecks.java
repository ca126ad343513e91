// Stand-in for kotlin's Result helpers as the app's suspend lambdas call them.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception that a resumed coroutine's raw result carries, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed result, as SuspendLambda hands it to invokeSuspend. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
