/*
 * Drives the signed-in app in Robolectric against a server started before each test and stopped
 * after it. The tests find screen nodes by their text and use settle to wait until the expected
 * text shows. They cover the unread counts on the conversations list and a chat's paging, sending,
 * attachments and polling. They also cover the upgrade page for a member out of free messages and
 * the profile page for a locked member. Started activities are checked through the shadows of the
 * application and the activity.
 */
package com.calvilio.app

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import com.calvilio.app.call.CallActivity
import com.calvilio.app.data.Message
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import unnamed.ComposeHostView
import unnamed.UiNode

/** The conversations and a chat, signed in, from MainActivity as a person taps through them. */
@RunWith(RobolectricTestRunner::class)
class ChatUiTest {
    /** Documents the picker hands back: their name, size and type as a provider reports them. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                // big.mp4 reports 11 × 1024 × 1024 = 11,534,336 bytes, past the 10 MB limit the
                // toast names; any other document reports 13 bytes.
                addRow(arrayOf<Any>(uri.lastPathSegment!!, if (uri.lastPathSegment == "big.mp4") 11L * 1024 * 1024 else 13L))
            }
        override fun getType(uri: Uri) = if (uri.lastPathSegment == "big.mp4") "video/mp4" else "text/plain"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private lateinit var server: StandInServer
    private lateinit var app: FtdApp
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var host: ComposeHostView

    @Before
    fun setUp() {
        server = startServer()
        app = RuntimeEnvironment.getApplication() as FtdApp
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Signs in and opens the app on its conversations. */
    private fun launch(user: String = "alice", password: String = "secret1") {
        runBlocking { app.getApi().login(user, password) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host = ComposeHostView.of(controller.get())
    }

    private fun waitFor(text: String): UiNode {
        settle({ "\"$text\" in\n" + host.tree() }) { host.tree().find(text) != null }
        return host.tree().find(text)
    }

    @Test
    fun conversationsReportUnreadAndRefresh() {
        launch()
        waitFor("There is a nice place in Cebu City.")
        // Bob's two unread messages and Carol's one: two conversations have unread messages.
        waitFor("Messages (2 unread)")
        // Fetching the thread with 1002 through the API is expected to count as reading it, so
        // after the refresh only one conversation should stay unread.
        runBlocking { app.getApi().getThread("1002") }
        host.tree().find("Carol").refresh()
        waitFor("Messages (1 unread)")
        // A refresh that fails keeps the list and says why.
        server.stop()
        host.tree().find("Carol").refresh()
        waitFor("No internet connection. Please try again.")
        assertNotNull(host.tree().find("Carol"))
    }

    @Test
    fun chatLoadsSendsOlderAndNewMessages() {
        // Twenty-five notes from 1002, sent before the app opens, push the older greeting off the
        // first page the chat loads.
        repeat(25) { server.sendAs("1002", "1001", "Note $it") }
        launch()
        waitFor("Bob").click()
        waitFor("Note 10")
        // Opening the chat marks 1002 as the peer on screen, and closing the activity at the end
        // must clear it.
        assertEquals("1002", app.activeChatPeer.value)
        assertNull(host.tree().find("Hi Alice, how are you?"))
        // Scrolled to the top, the page before the oldest shown comes in.
        host.tree().find("Note 10").scrollTo(0)
        waitFor("Hi Alice, how are you?")

        host.tree().find("Message").type("Hello Bob ")
        host.tree().find("Emoji").click()
        waitFor("\ud83d\ude00").click()
        // Idling lets the chosen emoji reach the field before the field's text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hello Bob \ud83d\ude00", host.tree().all(UiNode.Kind.FIELD)[0].text)
        assertTrue(host.tree().find("Send").click())
        waitFor("Hello Bob \ud83d\ude00")
        // The last message on the server's thread proves the text was sent and not only shown.
        assertEquals("Hello Bob \ud83d\ude00", runBlocking { (app.getApi().getThread("1002").messages.last() as Message).body })

        // A file: the picker's document goes out as a multipart message.
        Robolectric.setupContentProvider(Documents::class.java, "test.documents")
        // The registered stream holds 13 bytes, the size the provider reports for notes.txt, so
        // the read and the reported size agree.
        shadowOf(app.contentResolver).registerInputStream(Uri.parse("content://test.documents/notes.txt"), "shopping list".byteInputStream())
        val activity = shadowOf(controller.get())
        fun pick(name: String) {
            host.tree().find("Attach file").click()
            // Answers the picker intent the activity just started with the chosen document, as if
            // the user had picked it.
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://test.documents/$name")))
        }
        // No stream is registered for big.mp4. Its reported size already exceeds the limit, so
        // attachmentOf skips reading it and keeps no bytes, and Send then refuses it with a toast.
        pick("big.mp4")
        waitFor("11.0 MB")
        host.tree().find("Send").click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("That file is too big (10 MB max).", ShadowToast.getTextOfLatestToast())
        host.tree().find("Remove attachment").click()
        pick("notes.txt")
        waitFor("13 bytes")
        host.tree().find("Send").click()
        // Sent, the picked file leaves the input and shows as a bubble.
        settle({ host.tree().toString() }) { host.tree().find("13 bytes") == null }
        assertNotNull(host.tree().find("notes.txt"))
        assertEquals("notes.txt", runBlocking { (app.getApi().getThread("1002").messages.last() as Message).file.name })

        // While the chat is open it asks for newer messages every few seconds.
        server.sendAs("1002", "1001", "Are you still there?")
        // Moving the main looper's clock on five seconds lets the chat's timed check run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor("Are you still there?")

        host.tree().find("Video call").click()
        val call = activity.nextStartedActivity
        assertEquals(CallActivity::class.java.name, call.component!!.className)
        assertEquals("1002" to "video", call.getStringExtra("with") to call.getStringExtra("media"))
        // Destroying the activity disposes the chat, whose cleanup resets activeChatPeer from 1002
        // to null.
        controller.pause().stop().destroy()
        assertNull(app.activeChatPeer.value)
    }

    @Test
    fun usedUpMessagesShowTheReasonAndUpgrade() {
        launch()
        // Five messages to 1003, sent before the screen opens, are expected to use up the day's
        // free messages, so the chat shows the reason and hides Send.
        runBlocking { repeat(5) { app.getApi().sendMessage("1003", "Hi Carol $it") } }
        waitFor("Carol").click()
        waitFor("free messages for today")
        assertNull(host.tree().find("Send"))
        host.tree().find("Upgrade").click()
        // The page opens only after an asynchronous call, so the test waits for the application to
        // start an activity.
        settle({ "no page opened" }) { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("/web/upgrade?"))
    }

    @Test
    fun lockedMemberIsAskedToCompleteTheProfile() {
        // A message between 1001 and 1004 gives the locked member, who signs in below, a
        // conversation to open.
        server.sendAs("1001", "1004", "Hi Dave")
        launch("dave", "secret4")
        waitFor("Alice").click()
        waitFor("Complete your profile first")
        // The click runs the profile link action, which asks the API for the page address before
        // opening it.
        host.tree().find("Complete my profile").click()
        settle({ "no page opened" }) { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("/web/profile"))
    }
}
