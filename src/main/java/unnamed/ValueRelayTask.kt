/*
 * Takes a pending PressEvent from valueField, reports it to the listener, and then clears the
 * field. The event becomes PressReleased when enabled is true and PressCancelled otherwise. If
 * emit suspends, the state is kept in previous and cleared when the task resumes. A null field
 * does nothing, and a null listener clears the field without emitting.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ValueRelayTask(
    val valueField: MutableState,
    val enabled: Boolean,
    val listener: InteractionSink?,
    completion: Continuation<Any?>?,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the state across a suspended emit, so the resumed run can clear it.
     */
    var previous: MutableState? = null
    var started = false

    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? {
        val taskScope = scope as CoroutineScope
        return (create(completion as Continuation<Any?>, taskScope) as ValueRelayTask).invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> = ValueRelayTask(valueField, enabled, listener, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val state: MutableState
        if (started) {
            if (!started) {
                Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }
            state = previous!!
            ResultChecks.throwOnFailure(result)
            // The field is cleared only after emit has finished.
            state.value = null
        } else {
            ResultChecks.throwOnFailure(result)

            state = valueField

            val value = state.value as PressEvent?
            if (value != null) {
                val event: UiInteraction = if (enabled) PressReleased(value) else PressCancelled(value)
                val sink = listener
                if (sink != null) {
                    // The state and started are saved before emit, because emit may suspend.
                    previous = state

                    started = true

                    val outcome = sink.emit(event, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // This clear covers both an emit that finished without suspending and the case
                // with no listener.
                state.value = null
            }
        }

        return Unit
    }
}
