/*
 * Robolectric tests that hand FCM-shaped pushes to a freshly created FtdMessagingService and check
 * what NotificationManager then holds. They also drive CallActivity for answered and outgoing
 * calls, check push-token registration, and test how InstallResultReceiver reacts to
 * PackageInstaller status intents. Each test starts its own StandInServer before reading the app
 * and stops it afterwards. signIn logs in over the app's real API, and most pushes only post once
 * a member is signed in. ring() combines sign-in, a server-side call and a call push into the
 * ringing state that the call tests start from.
 */
package com.calvilio.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.PermissionRequest
import com.calvilio.app.call.CallActivity
import com.calvilio.app.push.FtdMessagingService
import com.calvilio.app.ui.InstallResultReceiver
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Pushes as FCM delivers them to FtdMessagingService, the notifications they post, and calls. */
@RunWith(RobolectricTestRunner::class)
class PushAndCallTest {
    private lateinit var server: StandInServer
    private lateinit var app: FtdApp
    /**
     * These getters resolve again on every read, so notifications always lists what is posted at
     * that moment, including after cancelAll.
     */
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!
    private val audio get() = app.getSystemService(AudioManager::class.java)!!
    private val notifications get() = shadowOf(manager).allNotifications
    /**
     * The service is built on its first use, after setUp has started the server and fetched the
     * app. JUnit makes a new test instance per test, so each test gets a fresh service.
     */
    private val service by lazy { Robolectric.buildService(FtdMessagingService::class.java).create().get() }

    @Before
    fun setUp() {
        // startServer sets the API URL properties, so this runs before anything reads the app's
        // API.
        server = startServer()
        app = RuntimeEnvironment.getApplication() as FtdApp
        // Notifications are allowed by default; nothingIsPostedWithoutTheNotificationPermission
        // revokes this.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * runBlocking waits for the login to finish, so a push sent straight after it already sees a
     * signed-in member.
     */
    private fun signIn() = runBlocking { app.getApi().login("alice", "secret1") }

    /** A push as FCM hands it over: its own keys next to the payload. */
    private fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        // FCM's own keys are set first and the payload pairs after them, so a payload key with the
        // same name would replace one of them.
        putString("from", "31415926")
        putString("google.message_id", "0:1")
        for ((key, value) in data) putString(key, value)
    }))

    /**
     * This polls through settle, which fails with "never: " and the given description after about
     * ten seconds.
     */
    private fun await(what: String, done: () -> Boolean) = settle({ what }, done)

    /**
     * Returns the server's call id and the only posted notification; single() throws if the push
     * posted none or more than one.
     */
    private fun ring(): Pair<Long, Notification> {
        signIn()
        val call = server.placeCall("1002", "1001", "video")
        // The push's "ref" carries the server's call id, which later lets decline, answer and
        // missed act on that call.
        push("kind" to "call", "ref" to "$call", "media" to "video", "title" to "Bob", "body" to "Video call")
        return call to notifications.single()
    }

    @Test
    fun messagePushPostsUnlessSignedOutOrItsChatIsOnScreen() {
        // Nobody is signed in yet, so this push must leave no notification.
        push("kind" to "message", "sender" to "1002", "title" to "Bob", "body" to "hi")
        assertTrue(notifications.isEmpty())

        signIn()
        push("kind" to "message", "sender" to "1002", "title" to "Bob", "body" to "hi")
        val note = notifications.single()
        assertEquals("messages", note.channelId)
        assertEquals("Bob", note.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("hi", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(Notification.CATEGORY_MESSAGE, note.category)
        assertEquals(R.drawable.ic_notification, note.smallIcon.resId)
        // The tap intent opens MainActivity with ftd_kind and ftd_from, the same extras ShellTest
        // sends as deep links.
        val open = shadowOf(note.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("message", open.getStringExtra("ftd_kind"))
        assertEquals("1002", open.getStringExtra("ftd_from"))

        // The chat with 1002 is on screen: its pushes stay silent, other members' are posted.
        manager.cancelAll()
        // A resumed MainActivity plus activeChatPeer set to "1002" means Bob's chat is on screen.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.activeChatPeer.value = "1002"
        push("kind" to "message", "sender" to "1002", "title" to "Bob", "body" to "still here?")
        assertTrue(notifications.isEmpty())
        // This push has a different sender and kind "activity", so it is posted even though a chat
        // is open, and it goes to the activity channel.
        push("kind" to "activity", "sender" to "1003", "title" to "Carol", "body" to "smiled at you")
        assertEquals("activity", notifications.single().channelId)
        screen.pause().stop().destroy()
    }

    @Test
    fun nothingIsPostedWithoutTheNotificationPermission() {
        signIn()
        // Permission is denied only after sign-in, so the missing permission is the only thing
        // that stops the post.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("kind" to "message", "sender" to "1002", "title" to "Bob", "body" to "hi")
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun callPushRingsAndDeclineRepliesDeclined() {
        val (call, note) = ring()
        assertEquals("calls", note.channelId)
        assertEquals(Notification.CATEGORY_CALL, note.category)
        assertEquals(listOf("Decline", "Answer"), note.actions.map { it.title.toString() })
        assertTrue(note.fullScreenIntent != null)
        // A timeoutAfter of 45_000 ms means the ringing notification removes itself after 45
        // seconds.
        assertEquals(45_000L, note.timeoutAfter)
        // FLAG_ONGOING_EVENT makes the ringing notification one that cannot be swiped away.
        assertTrue(note.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // actions[0] is Decline, by the order asserted above. The decline reaches the server off
        // the main thread, hence the await; afterwards the notification is gone.
        note.actions[0].actionIntent.send()
        await("the decline") { server.callState(call) == "declined" }
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun missedPushCancelsTheRingingCall() {
        // Only the call id is needed here, so just the first component is taken.
        val (call) = ring()
        // The ringing call goes; the missed call itself is posted in activity.
        push("kind" to "missed", "ref" to "$call", "sender" to "1002", "title" to "Bob", "body" to "Missed video call")
        // Exactly one notification is left, in "activity"; the "calls" notification for the
        // ringing call has been cancelled.
        assertEquals(listOf("activity"), notifications.map { it.channelId })
    }

    @Test
    fun answerLoadsTheCallPageUntilThePageCloses() {
        // Both permissions are granted beforehand, so CallActivity can load the page without
        // asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val (call, note) = ring()
        // actions[1] is Answer; its saved intent is launched directly as CallActivity.
        val answer = shadowOf(note.actions[1].actionIntent).savedIntent
        val controller = Robolectric.buildActivity(CallActivity::class.java, answer).setup()
        val activity = controller.get()
        val page = shadowOf(activity.webView)
        await("the call page") { page.lastLoadedUrl?.contains("/call/$call?") == true }
        assertEquals("answered", server.callState(call))
        assertTrue(notifications.isEmpty())

        // The page calls window.FtdAndroid.close() when the call has ended.
        val bridge = page.getJavascriptInterface("FtdAndroid")
        // The interface is called by reflection, the way the page's script calls
        // window.FtdAndroid.close().
        bridge.javaClass.getMethod("close").invoke(bridge)
        // Idling the main looper runs any main-thread work that is still pending after the bridge
        // call, before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        controller.destroy()
        // After destroy, the WebView has been pointed at about:blank and the audio mode is back to
        // normal.
        assertEquals("about:blank", page.lastLoadedUrl)
        assertEquals(AudioManager.MODE_NORMAL, audio.mode)
    }

    @Test
    fun outgoingVideoCallWithoutCameraGivesThePageNoVideo() {
        signIn()
        // The "with" and "media" extras start an outgoing video call to member 1002.
        val start = Intent(app, CallActivity::class.java).putExtra("with", "1002").putExtra("media", "video")
        val activity = Robolectric.buildActivity(CallActivity::class.java, start).setup().get()
        // Neither permission is held yet, so CallActivity asks for microphone and camera, in that
        // order.
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), asked.requestedPermissions)

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The result reports the camera as denied, matching the shadow where only RECORD_AUDIO is
        // granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        val page = shadowOf(activity.webView)
        await("the call page") { page.lastLoadedUrl?.contains("/call/") == true }
        // Speakerphone is switched on for a video call.
        assertTrue(audio.isSpeakerphoneOn)

        var granted: List<String>? = null
        // The page's request for audio and video capture is simulated. grant records the granted
        // resources and deny records an empty list, so null means the request got no answer.
        page.webChromeClient.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(server.baseUrl())
            override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE, RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>) { granted = resources.toList() }
            override fun deny() { granted = emptyList() }
        })
        // Without the camera, only audio capture is granted to the page.
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted)
    }

    @Test
    fun newTokenRegistersNowOrAfterSignIn() {
        // A token that arrives before sign-in is not sent; it is kept and registered once the
        // login completes.
        service.onNewToken("token-early")
        assertNull(server.pushToken("1001"))
        signIn()
        await("the kept token") { server.pushToken("1001") == "token-early" }
        service.onNewToken("token-new")
        await("the new token") { server.pushToken("1001") == "token-new" }
    }

    @Test
    fun installResultStartsTheConfirmationOrShowsTheToast() {
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // With STATUS_PENDING_USER_ACTION, the receiver starts the nested EXTRA_INTENT. It starts
        // it from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
        InstallResultReceiver().onReceive(app, Intent()
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(Intent.EXTRA_INTENT, confirm))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(confirm.action, started.action)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // STATUS_FAILURE starts nothing and shows the retry toast instead.
        InstallResultReceiver().onReceive(app, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE))
        assertEquals("The update could not be installed. Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
