package unnamed

/**
 * Flings along the controller's orientation with startValue as the velocity, then writes the
 * remaining velocity back into animatableTarget.
 */
class OffsetAnimationTask(
    val offsetState: ScrollController,
    val animatableTarget: VelocityRef,
    val startValue: Long,
    completion: TaskContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    var layoutState: ScrollController? = null
    var animatable: VelocityRef? = null
    var duration: Long = 0L
    var started = false
    var offsetSource: Any? = null

    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? {
        val scrollScope = scope as ScrollScopeHandle
        return (create(completion as TaskContinuation, scrollScope) as OffsetAnimationTask).invokeSuspend(UnitResult.VALUE)
    }

    override fun create(
        completion: TaskContinuation,
        value: Any?,
    ): TaskContinuation {
        val target = animatableTarget
        val velocity = startValue
        val task = OffsetAnimationTask(offsetState, target, velocity, completion)
        // The scope given to invoke is stored here; invokeSuspend reads it back as the
        // ScrollScopeHandle.
        task.offsetSource = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val horizontal = ScrollOrientation.Horizontal
        val initialDuration: Long
        val target: VelocityRef
        val controller: ScrollController
        val scrollTarget: ScrollController
        if (started) {
            if (!started) {
                Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            initialDuration = duration
            target = animatable!!
            controller = layoutState!!
            scrollTarget = offsetSource as ScrollController
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val scrollScope = offsetSource as ScrollScopeHandle
            controller = offsetState
            val block = FlingScopeAdapter(controller, scrollScope)
            val flingHandler = controller.flingBehavior
            target = animatableTarget
            // The target's old value is kept so copyWith can build the new velocity from it.
            initialDuration = target.velocity
            val orientation = controller.orientation
            val velocity = startValue
            // Only the component along the scroll orientation is flung
            val available =
                controller.adjust(
                    if (orientation == horizontal) VelocityMath.x(velocity) else VelocityMath.y(velocity),
                )
            // offsetSource now holds the controller across suspension, replacing the scope.
            offsetSource = controller
            layoutState = controller
            animatable = target
            duration = initialDuration
            started = true
            outcome = flingHandler.fling(block, available, this)
            if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            scrollTarget = controller
        }
        // The fling result goes through adjust again, the same conversion applied to the input
        // velocity.
        val remaining = scrollTarget.adjust((outcome as Number).toFloat())
        target.velocity =
            if (controller.orientation == horizontal) {
                VelocityMath.copyWith(initialDuration, remaining, 0.0f, 2)
            } else {
                VelocityMath.copyWith(initialDuration, 0.0f, remaining, 1)
            }

        return UnitResult.VALUE
    }
}
