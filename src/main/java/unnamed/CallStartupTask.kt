/*
 * Asks the API client for a call URL, loads it into the activity's web view and then sets the
 * audio mode for the call. invoke builds a fresh copy through create and runs invokeSuspend on it.
 * If startCall suspends, step records which branch was taken, so the resumed run takes the URL
 * from result instead of calling again. Any exception inside the try shows a message and finishes
 * the activity.
 */
package unnamed

import android.media.AudioManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import com.calvilio.app.call.CallActivity
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A callId above zero joins that call; otherwise a new call is placed using the "with" and "media"
 * extras.
 */
class CallStartupTask(
    val callId: Long,
    val callService: ApiClient,
    val activity: CallActivity,
    completion: Continuation<Any?>?,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first run, and 1 or 2 after a startCall has been started; any other value
     * is rejected on resume.
     */
    var step: Byte = 0

    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? {
        val taskScope = scope as CoroutineScope
        // The new instance copies callId, callService and activity and takes the given completion;
        // the scope is not stored.
        return (create(completion as Continuation<Any?>, taskScope) as CallStartupTask).invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> = CallStartupTask(callId, callService, activity, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val callActivity = activity
        when (step) {
            // On the first run a failed result is rethrown before the try, so it never reaches the
            // message and finish handling.
            0.toByte() -> ResultChecks.throwOnFailure(result)

            1.toByte(), 2.toByte() -> {}

            else -> {
                Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }
        }
        try {
            val url =
                when (step) {
                    0.toByte() -> {
                        val service = callService
                        val outcome: Any?
                        // A positive id joins an existing call, otherwise a new one is placed
                        if (callId > 0L) {
                            // A missing "answer" extra counts as false.
                            val answer = callActivity.intent.getBooleanExtra("answer", false)
                            // step is set before the call starts, so a suspended call resumes
                            // through the else branch below.
                            step = 1.toByte()
                            outcome = (suspend { service.startCall(callId = callId, answer = answer) }).startCoroutineUninterceptedOrReturn(this)
                        } else {
                            val with = callActivity.intent.getStringExtra("with")
                            // A missing "media" extra is sent as "video".
                            val media = callActivity.intent.getStringExtra("media") ?: "video"
                            step = 2.toByte()
                            outcome = (suspend { service.startCall(with, media) }).startCoroutineUninterceptedOrReturn(this)
                        }
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        outcome
                    }

                    else -> {
                        // On resume a failed startCall is rethrown inside the try, and a
                        // non-String result fails the cast; both end in the catch.
                        ResultChecks.throwOnFailure(result)
                        result
                    }
                } as String

            val view = callActivity.webView
            // With no web view the URL is not loaded, but audio is still configured.
            view?.loadUrl(url)

            // This uses the same "video" default as the new-call branch, so a missing extra
            // selects the speaker.
            val isVideo = (callActivity.intent.getStringExtra("media") ?: "video") == "video"

            // A null service fails here with an exception that the catch below handles.
            val audioManager = callActivity.getSystemService(AudioManager::class.java)!!

            // In communication mode, the speaker is on for video and off
            // otherwise, so "audio" uses the earpiece.
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

            audioManager.isSpeakerphoneOn = isVideo
        } catch (e: Exception) {
            // The message comes from CommonUtils.errorMessage(e), and the activity closes, so a
            // failed start leaves no half-open call screen.
            CommonUtils.showMessage(callActivity, CommonUtils.errorMessage(e))
            callActivity.finish()
        }

        return Unit
    }
}
