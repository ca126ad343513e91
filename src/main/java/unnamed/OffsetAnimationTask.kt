/*
 * Runs a fling for a scroll scope; invoke creates a copy whose offsetSource holds the scope and
 * starts it. On the first run it saves the controller, the target and the old velocity, then calls
 * the controller's fling behavior, which may suspend. started marks that fling has been called,
 * and the saved fields bring those values back on resume. In both paths the value fling returns
 * goes through adjust and is written into target.velocity.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

/**
 * Flings along the controller's orientation with startVelocity as the velocity, then writes the
 * remaining velocity back into velocityTarget.
 */
class OffsetAnimationTask(
    val scrollController: ScrollController,
    val velocityTarget: VelocityRef,
    val startVelocity: Long,
    completion: Continuation<Any?>?,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields and savedVelocity keep the values read before fling, because locals are lost
     * when the task suspends.
     */
    var savedController: ScrollController? = null
    var savedTarget: VelocityRef? = null
    var savedVelocity: Long = 0L
    var started = false
    /**
     * Holds the scroll scope until fling is called, then the controller that is used after
     * resuming.
     */
    var offsetSource: Any? = null

    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? {
        val scrollScope = scope as ScrollScopeHandle
        return (create(completion as Continuation<Any?>, scrollScope) as OffsetAnimationTask).invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> {
        val task = OffsetAnimationTask(scrollController, velocityTarget, startVelocity, completion)
        task.offsetSource = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val horizontal = ScrollOrientation.Horizontal
        val oldVelocity: Long
        val target: VelocityRef
        val controller: ScrollController
        val scrollTarget: ScrollController
        if (started) {
            if (!started) {
                Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            oldVelocity = savedVelocity
            target = savedTarget!!
            controller = savedController!!
            // offsetSource was replaced by the controller before suspending, so it is read back as
            // a ScrollController here.
            scrollTarget = offsetSource as ScrollController
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val scrollScope = offsetSource as ScrollScopeHandle
            controller = scrollController
            val block = FlingScopeAdapter(controller, scrollScope)
            val flingHandler = controller.flingBehavior
            target = velocityTarget
            // The velocity before the fling is kept as the base that the remaining velocity is
            // copied into.
            oldVelocity = target.velocity
            val orientation = controller.orientation
            val velocity = startVelocity
            // Only the component along the scroll orientation is flung
            val available =
                controller.adjust(
                    if (orientation == horizontal) VelocityMath.x(velocity) else VelocityMath.y(velocity),
                )
            // Everything needed after fling is saved, and started is set, before fling runs, so a
            // suspended fling can resume correctly.
            offsetSource = controller
            savedController = controller
            savedTarget = target
            savedVelocity = oldVelocity
            started = true
            outcome = flingHandler.fling(block, available, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            scrollTarget = controller
        }
        // fling returns a Number that goes through adjust again before being stored.
        val remaining = scrollTarget.adjust((outcome as Number).toFloat())
        // For horizontal scrolling the remaining value goes in the first float argument and 0 in
        // the second; for vertical they are swapped.
        target.velocity =
            if (controller.orientation == horizontal) {
                VelocityMath.copyWith(oldVelocity, remaining, 0.0f, 2)
            } else {
                VelocityMath.copyWith(oldVelocity, 0.0f, remaining, 1)
            }

        return Unit
    }
}
