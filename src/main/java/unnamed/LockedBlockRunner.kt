/*
 * Produces a LoadResult by taking an AsyncMutex and then running a block on
 * DispatcherPool.background while the lock is held. load is a state machine: label 0 requests the
 * lock, label 1 resumes once it is acquired, and label 2 resumes after the background block. The
 * mutex is stored on the continuation, so each resumed run can release it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class LockedBlockRunner(
    val input: SourceInput,
    val options: SourceOptions,
    val mutex: AsyncMutex,
    val handler: SourceHandler,
) : SuspendSource {
    override fun load(frame: Continuation<Any?>): Any? {
        // Reuse the resumed frame when its marker bit is set, else start a new one
        val continuation: LockedRunContinuation =
            if (frame is LockedRunContinuation && (frame.label and Int.MIN_VALUE) != 0) {
                frame.label -= Int.MIN_VALUE
                frame
            } else {
                LockedRunContinuation(this, frame)
            }
        var outcome = continuation.result
        val suspended = COROUTINE_SUSPENDED
        val held: AsyncMutex
        // Resuming after the block: a failed result releases the lock before rethrowing.
        if (continuation.label == 2) {
            held = continuation.mutex
            try {
                ResultChecks.throwOnFailure(outcome)
            } catch (e: Throwable) {
                held.unlock()
                throw e
            }
        } else {
            val locked: AsyncMutex
            when (continuation.label) {
                0 -> {
                    ResultChecks.throwOnFailure(outcome)
                    locked = mutex
                    // The mutex is stored before lock is called, so a resume in state 1 can read
                    // it back.
                    continuation.mutex = locked
                    continuation.label = 1
                    if (locked.lock(continuation) === suspended) {
                        return suspended
                    }
                }

                1 -> {
                    locked = continuation.mutex
                    ResultChecks.throwOnFailure(outcome)
                }

                else -> {
                    Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The block runs while the lock is held; it is released on failure
            try {
                val block = RunnerBlock(this, 6.toByte())
                continuation.mutex = locked
                // State 2 is set before switching context, so the block's completion resumes in
                // the first branch of load.
                continuation.label = 2
                outcome = CommonUtils.switchContext(DispatcherPool.background, BlockTask(block, null, 4.toByte()), continuation)
            } catch (e: Throwable) {
                locked.unlock()
                throw e
            }
            if (outcome === suspended) {
                return suspended
            }
            held = locked
        }
        val loaded =
            try {
                // A result that is not a LoadResult also unlocks before rethrowing. A successful
                // result unlocks once and is then returned.
                outcome as LoadResult
            } catch (e: Throwable) {
                held.unlock()
                throw e
            }
        held.unlock()
        return loaded
    }
}
