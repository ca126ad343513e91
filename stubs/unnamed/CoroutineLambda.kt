// Stand-in for the base of suspend lambdas (kotlin's SuspendLambda) for the app's Kotlin files.
// Kotlin code cannot override SuspendLambda's Result-typed invokeSuspend with an untyped result, so
// this base runs the state machine itself: each resume calls invokeSuspend with the raw result (a
// value or a Result.Failure, as SuspendLambda passes it), hands a finished result to the completion
// and, like an intercepted continuation, moves a resume onto the coroutine's dispatcher when one is
// needed.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {

    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
        val dispatcher = context[CoroutineDispatcher]
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { step(raw) })
        } else {
            step(raw)
        }
    }

    private fun step(raw: Any?) {
        val outcome = try {
            invokeSuspend(raw).also { if (it === COROUTINE_SUSPENDED) return }
        } catch (thrown: Throwable) {
            completion!!.resumeWith(Result.failure(thrown))
            return
        }
        completion!!.resumeWith(Result.success(outcome))
    }
}
