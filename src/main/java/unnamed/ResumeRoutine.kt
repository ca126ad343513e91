package unnamed

/**
 * Coroutine body that runs one of the owner's two actions, picked by mode. create copies the mode,
 * so a fresh instance keeps the same branch.
 */
class ResumeRoutine(
    val owner: ActionOwner,
    completion: TaskContinuation?,
    val mode: Byte,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    var started = false

    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? {
        val taskScope = scope as TaskScope
        val continuation = completion as TaskContinuation
        return (create(continuation, taskScope) as ResumeRoutine).invokeSuspend(UnitResult.VALUE)
    }

    override fun create(
        completion: TaskContinuation,
        value: Any?,
    ): TaskContinuation =
        when (mode) {
            // Any mode other than 0 becomes 1 in the new instance.
            0.toByte() -> ResumeRoutine(owner, completion, 0.toByte())
            else -> ResumeRoutine(owner, completion, 1.toByte())
        }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            if (!started) {
                Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val actions = owner.actions

            // Set before the action call, so a resume after suspension only checks the result and
            // does not start the action again.
            started = true

            // Mode 0 runs the primary action, any other mode the secondary one
            val outcome =
                if (mode == 0.toByte()) {
                    actions.primary.perform(this)
                } else {
                    actions.secondary.execute(this)
                }
            if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return UnitResult.VALUE
    }
}
