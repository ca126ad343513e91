package unnamed

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.OpenableColumns
import com.calvilio.app.FtdApp
import com.calvilio.app.call.CallActivity
import com.calvilio.app.data.Message
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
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

/** ChatUi's conversations and chat against the stand-in server, composed in a plain host. */
@RunWith(RobolectricTestRunner::class)
class ChatUiTest {
    /** Hosts one screen and hands picker results back, as MainActivity does. */
    class Host : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val view = ComposeHostView(this)
            view.setContent(ComposableContent(1, true, screen!!))
            setContentView(view)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            ResultLauncher.dispatch(requestCode, resultCode, data)
        }
    }

    /** Documents the picker hands back: their name, size and type as a provider reports them. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                addRow(arrayOf<Any>(uri.lastPathSegment!!, if (uri.lastPathSegment == "big.mp4") 11L * 1024 * 1024 else 13L))
            }
        override fun getType(uri: Uri) = if (uri.lastPathSegment == "big.mp4") "video/mp4" else "text/plain"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        var screen: ((Any?, Any?) -> Any?)? = null
    }

    private lateinit var server: StandInServer
    private lateinit var app: FtdApp
    private lateinit var controller: ActivityController<Host>

    @Before
    fun setUp() {
        server = StandInServer(0).start()
        System.setProperty("calvilio.api.url", server.baseUrl() + "/api/")
        app = RuntimeEnvironment.getApplication() as FtdApp
        runBlocking { app.getApi().login("alice", "secret1") }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun show(content: (oo0) -> Unit): ComposeHostView {
        screen = { composer, _ -> content(composer as oo0) }
        controller = Robolectric.buildActivity(Host::class.java).setup()
        return ComposeHostView.of(controller.get())
    }

    /** Runs the main looper (and waits for IO work) until done holds. */
    private fun settle(what: () -> String, done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("never: " + what())
    }

    private fun ComposeHostView.waitFor(text: String): UiNode {
        settle({ "\"$text\" in\n" + tree() }) { tree().find(text) != null }
        return tree().find(text)
    }

    private fun chat(partnerId: String, onProfile: sn0 = sn0 { it }, onUpgrade: hn0 = hn0 { }) =
        show { ChatUi.ChatScreen(partnerId, hn0 { }, onProfile, onUpgrade, it, 0) }

    @Test
    fun conversationsReportUnreadRefreshAndOpenAChat() {
        var unread = -1
        var opened: Any? = null
        val host = show { ChatUi.ConversationsScreen(sn0 { opened = it; it }, sn0 { unread = it as Int; it }, it, 0) }
        host.waitFor("There is a nice place in Cebu City.")
        // Bob's two unread messages and Carol's one: two conversations have unread messages.
        assertEquals(2, unread)
        runBlocking { app.getApi().getThread("1002") }
        host.tree().find("Carol").refresh()
        settle({ "unread $unread" }) { unread == 1 }
        // A refresh that fails keeps the list and says why.
        server.stop()
        host.tree().find("Carol").refresh()
        host.waitFor("No internet connection. Please try again.")
        assertNotNull(host.tree().find("Carol"))
        host.tree().find("Bob").click()
        assertEquals("1002", opened)
    }

    @Test
    fun chatLoadsSendsOlderAndNewMessages() {
        repeat(25) { server.sendAs("1002", "1001", "Note $it") }
        var profile: Any? = null
        val host = chat("1002", sn0 { profile = it; it })
        host.waitFor("Note 24")
        assertEquals("1002", app.activeChatPeer.value)
        assertNull(host.tree().find("Hi Alice, how are you?"))
        // Scrolled to the top, the page before the oldest shown comes in.
        host.tree().find("Note 10").scrollTo(0)
        host.waitFor("Hi Alice, how are you?")

        host.tree().find("Message").type("Hello Bob ")
        host.tree().find("Emoji").click()
        host.waitFor("\ud83d\ude00").click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hello Bob \ud83d\ude00", host.tree().all(UiNode.Kind.FIELD)[0].text)
        assertTrue(host.tree().find("Send").click())
        host.waitFor("Hello Bob \ud83d\ude00")
        assertEquals("Hello Bob \ud83d\ude00", runBlocking { (app.getApi().getThread("1002").messages.last() as Message).body })

        // A file: the picker's document goes out as a multipart message.
        Robolectric.setupContentProvider(Documents::class.java, "test.documents")
        shadowOf(app.contentResolver).registerInputStream(Uri.parse("content://test.documents/notes.txt"), "shopping list".byteInputStream())
        fun pick(name: String) {
            host.tree().find("Attach file").click()
            val asked = shadowOf(controller.get()).nextStartedActivityForResult.intent
            shadowOf(controller.get()).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.documents/$name")))
        }
        pick("big.mp4")
        host.waitFor("11.0 MB")
        host.tree().find("Send").click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("That file is too big (10 MB max).", ShadowToast.getTextOfLatestToast())
        host.tree().find("Remove attachment").click()
        pick("notes.txt")
        host.waitFor("13 bytes")
        host.tree().find("Send").click()
        // Sent, the picked file leaves the input and shows as a bubble.
        settle({ host.tree().toString() }) { host.tree().find("13 bytes") == null }
        assertNotNull(host.tree().find("notes.txt"))
        assertEquals("notes.txt", runBlocking { (app.getApi().getThread("1002").messages.last() as Message).file.name })

        // While the chat is open it asks for newer messages every few seconds.
        server.sendAs("1002", "1001", "Are you still there?")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        host.waitFor("Are you still there?")

        host.tree().find("Bob").click()
        assertEquals("1002", profile)
        host.tree().find("Video call").click()
        val call = shadowOf(controller.get()).nextStartedActivity
        assertEquals(CallActivity::class.java.name, call.component!!.className)
        assertEquals("1002" to "video", call.getStringExtra("with") to call.getStringExtra("media"))
        controller.pause().stop().destroy()
        assertNull(app.activeChatPeer.value)
    }

    @Test
    fun usedUpMessagesShowTheReasonAndUpgrade() {
        runBlocking { repeat(5) { app.getApi().sendMessage("1003", "Hi Carol $it") } }
        var upgrade = false
        val host = chat("1003", onUpgrade = hn0 { upgrade = true })
        assertNotNull(host.waitFor("free messages for today"))
        assertNull(host.tree().find("Send"))
        host.tree().find("Upgrade").click()
        assertTrue(upgrade)
    }

    @Test
    fun lockedMemberIsAskedToCompleteTheProfile() {
        runBlocking { app.getApi().login("dave", "secret4") }
        val host = chat("1001")
        host.waitFor("Complete your profile first")
        host.tree().find("Complete my profile").click()
        settle({ "no page opened" }) { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("/web/profile"))
    }
}
