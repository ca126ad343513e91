/*
 * Runs one of the owner's two actions as a suspend lambda and returns Unit once it finishes.
 * create copies the owner and keeps mode 0 as 0; any other mode becomes 1. started marks that the
 * action has been called, so a resumed run only checks the result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResumeRoutine(
    val owner: ActionOwner,
    completion: Continuation<Any?>?,
    val mode: Byte,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    var started = false

    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? {
        val taskScope = scope as CoroutineScope
        val continuation = completion as Continuation<Any?>
        return (create(continuation, taskScope) as ResumeRoutine).invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> =
        when (mode) {
            // Only 0 is tested in invokeSuspend, so changing any non-zero mode to 1 does not
            // change which action runs.
            0.toByte() -> ResumeRoutine(owner, completion, 0.toByte())
            else -> ResumeRoutine(owner, completion, 1.toByte())
        }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            if (!started) {
                Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after the action suspended: a failure is rethrown, and otherwise the routine
            // is finished.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val actions = owner.actions

            // started is set before the action is called, so if it suspends, the resume takes the
            // first branch.
            started = true

            // Mode 0 runs the primary action, any other mode the secondary one
            val outcome =
                if (mode == 0.toByte()) {
                    // Mode 0 calls perform on primary; every other mode calls execute on
                    // secondary.
                    actions.primary.perform(this)
                } else {
                    actions.secondary.execute(this)
                }
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
