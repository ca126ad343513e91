/*
 * Suspends a caller until the next frame and passes onFrame along, using one of three strategies
 * chosen by the constructor. Mode 0 posts to an Android Choreographer, mode 1 hands a request to
 * an ApiClient, and mode 2 waits for a latch to open before delegating to a wrapped FrameAwaiter.
 * Each strategy registers an action to run if the waiting task is cancelled. As a context element
 * it is found under ContextKeys.frameClock, and fold treats it as the only element.
 */
package unnamed

import android.view.Choreographer

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class FrameAwaiter : ContextElement {
    /**
     * mode selects the branch in awaitNextFrame; the types held in source and state depend on
     * which constructor set it.
     */
    val mode: Byte
    val source: Any?
    val state: Any?

    constructor(scheduler: FrameScheduler) {
        mode = 1.toByte()
        source = scheduler
        state = ApiClient(1.toByte())
    }

    constructor(choreographer: Choreographer, dispatcher: ChoreographerDispatcher) {
        mode = 0.toByte()
        source = choreographer
        state = dispatcher
    }

    constructor(wrapped: FrameAwaiter) {
        mode = 2.toByte()
        source = wrapped
        state = Latch()
    }

    fun awaitNextFrame(
        onFrame: Function1<Any?, Any?>,
        completion: Continuation<Any?>,
    ): Any? {
        when (mode) {
            0.toByte() -> {
                val dispatcher = state as ChoreographerDispatcher

                // The task wraps the intercepted completion and is made cancellable before any
                // callback is registered against it.
                val task =
                    CancellableTask<Unit>(1, ContinuationUtils.intercepted(completion))
                        .also { it.initCancellability() }

                val callback = FrameCallbackTask(task, this, onFrame)

                // If the dispatcher drives this same choreographer, the callback joins its pending
                // list under its lock. Otherwise it is posted on the choreographer directly.
                if (dispatcher.choreographer == source as Choreographer) {
                    synchronized(dispatcher.lock) {
                        dispatcher.pendingCallbacks.add(callback)
                        // callbackScheduled stops dispatchCallback from being posted again while a
                        // batch is waiting. For example, three awaits before the frame post it
                        // once and queue three callbacks.
                        if (!dispatcher.callbackScheduled) {
                            dispatcher.callbackScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                        }
                    }

                    // Cancellation is tied to the dispatcher and this callback, because the
                    // callback sits in the dispatcher's list rather than with the choreographer.
                    task.invokeOnCancellation(CancellationAction(dispatcher, callback, 1.toByte()))
                } else {
                    (source as Choreographer).postFrameCallback(callback)
                    task.invokeOnCancellation(CancellationAction(this, callback, 2.toByte()))
                }

                // The caller gets the task's result, which can be the suspension marker while the
                // frame is pending.
                return task.getResult()
            }

            1.toByte() -> {
                val task =
                    CancellableTask<Unit>(1, ContinuationUtils.intercepted(completion))
                        .also { it.initCancellability() }

                // The request carries both the task and onFrame, so the scheduler has what it
                // needs to run the callback and resume the caller.
                val hub = state as ApiClient
                val request = FrameRequest()
                request.continuation = task
                request.onFrame = onFrame

                // The handle returned by schedule is disposed if the task is cancelled.
                val handle = hub.schedule(request, source as FrameScheduler)
                task.invokeOnCancellation(DisposeAction(handle, 2.toByte()))

                return task.getResult()
            }

            else -> {
                var frameCallback = onFrame
                // Reuse the resumed frame when its marker bit is set, else start a new one
                val continuation: AwaitFrameContinuation =
                    if (completion is AwaitFrameContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                        // Removes the marker bit to get the real state back; for example, a label
                        // of Int.MIN_VALUE + 2 becomes 2.
                        completion.label -= Int.MIN_VALUE
                        completion
                    } else {
                        AwaitFrameContinuation(this, completion)
                    }
                var outcome = continuation.result
                val suspended = COROUTINE_SUSPENDED
                when (continuation.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        val latch = state as Latch
                        continuation.onFrame = frameCallback
                        // The label moves to 1 before any suspension, so a resume after the latch
                        // skips the latch check.
                        continuation.label = 1

                        // If the latch is already open, no task is created and the wrapped clock
                        // is called straight away.
                        val isOpen = synchronized(latch.lock) { latch.isOpen }

                        // Wait until the latch opens before asking the wrapped clock for a frame
                        var awaited: Any?
                        if (isOpen) {
                            awaited = Unit
                        } else {
                            val task =
                                CancellableTask<Unit>(1, ContinuationUtils.intercepted(continuation))
                                    .also { it.initCancellability() }

                            // The task joins the latch's waiters under the same lock that guards
                            // isOpen.
                            synchronized(latch.lock) {
                                (latch.waiters as ArrayList<Any?>).add(task)
                            }

                            task.invokeOnCancellation(CancellationAction(latch, task, 7.toByte()))

                            awaited = task.getResult()
                            // Any value other than the suspension marker is treated as Unit, so
                            // the code goes on to the wrapped clock.
                            if (awaited !== suspended) {
                                awaited = Unit
                            }
                        }
                        if (awaited === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        // A resume after the latch restores onFrame from the continuation, because
                        // the local variable does not survive suspension.
                        frameCallback = continuation.onFrame
                        ResultChecks.throwOnFailure(outcome)
                    }

                    2 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // State 2 means the wrapped awaiter resumed this frame, so its result is
                        // returned unchanged.
                        return outcome
                    }

                    else -> {
                        Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val wrapped = source as FrameAwaiter
                // onFrame is cleared and the label set to 2 before delegating, so a resume from
                // the wrapped awaiter only returns its value.
                continuation.onFrame = null
                continuation.label = 2
                outcome = wrapped.awaitNextFrame(frameCallback, continuation)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }

    override fun getKey(): ContextKey = ContextKeys.frameClock

    override fun plus(context: TaskContext): TaskContext = ContextOps.plus(this, context)

    override fun get(key: ContextKey): ContextElement? = ContextOps.get(this, key)

    override fun fold(
        operation: Function2<Any?, Any?, Any?>,
        initial: Any?,
    ): Any? = operation.invoke(initial, this)

    override fun minusKey(key: ContextKey): TaskContext = ContextOps.minusKey(this, key)

    // Declaration only: ApiClient fails its queued awaiters through this.
    fun fail(cause: Throwable): Unit = TODO()
}
