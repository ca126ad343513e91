package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.calvilio.app.FtdApp
import com.calvilio.app.data.Me
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The log-in and join forms, composed on their own in a host, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignUpScreensTest {
    class Host : Activity() {
        override fun onCreate(state: Bundle?) {
            super.onCreate(state)
            setContentView(ComposeHostView(this).apply { setContent(ComposableContent(1, true, screen)) })
        }
    }

    companion object {
        var screen: (Any?, Any?) -> Unit = { _, _ -> }
    }

    private lateinit var server: StandInServer
    private lateinit var app: FtdApp
    private lateinit var host: ComposeHostView
    private lateinit var activity: Host

    @Before
    fun setUp() {
        server = StandInServer(0).start()
        System.setProperty("calvilio.api.url", server.baseUrl() + "/api/")
        app = RuntimeEnvironment.getApplication() as FtdApp
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun show(content: (oo0) -> Unit) {
        screen = { composer, _ -> content(composer as oo0) }
        activity = Robolectric.buildActivity(Host::class.java).setup().get()
        host = ComposeHostView.of(activity)
    }

    private fun tree() = host.tree()

    /** Runs the main looper until the request on the IO dispatcher has come back. */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out:\n" + tree())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun button(label: String) = tree().all(UiNode.Kind.BUTTON).first { it.content() == label }

    @Test
    fun logsInAndShowsARejectedPassword() {
        var loggedIn = 0
        show { SignUpScreens.showLoginForm({ Unit }, { loggedIn++ }, it, 0) }
        assertFalse(button("Log in").enabled)
        button("Forgot password?").click()
        assertEquals(server.baseUrl() + "/web/password", shadowOf(activity).nextStartedActivity.dataString)
        tree().find("User ID or email").type(" alice ")
        idle()
        assertFalse(button("Log in").enabled)
        tree().find("Password").type("wrong")
        idle()
        assertTrue(button("Log in").click())
        waitFor { tree().find("Wrong user ID or password.") != null }
        assertEquals(0, loggedIn)
        assertNull(app.getSession().token)
        tree().find("Password").type("secret1")
        button("Log in").click()
        waitFor { loggedIn == 1 }
        assertEquals("1001", app.getSession().currentUser.value)
        assertTrue(app.getSession().token!!.isNotEmpty())
    }

    @Test
    fun joinShowsFieldErrorsThenSignsIn() {
        var joined: Any? = null
        show { SignUpScreens.showJoinForm(0, { Unit }, { me -> joined = me }, it) }
        waitFor { tree().find("Country").options.isNotEmpty() }
        val countries = tree().find("Country").options
        assertEquals("Philippines", countries[0])
        button("View").click()
        assertEquals(server.baseUrl() + "/web/terms", shadowOf(activity).nextStartedActivity.dataString)
        tree().find("Country").select("Philippines")
        idle()
        assertFalse(tree().find("City").enabled)
        tree().find("Province").select(tree().find("Province").options[0])
        idle()
        val city = tree().find("City").options[0]
        tree().find("City").select(city)
        // Another country takes a typed city; coming back, the province and city are gone.
        tree().find("Country").select(countries[1])
        idle()
        assertEquals(UiNode.Kind.FIELD, tree().find("City").kind)
        assertNull(tree().find("Province"))
        tree().find("Country").select("Philippines")
        idle()
        assertEquals("", tree().find("Province").text)

        button("Create account").click()
        waitFor { tree().find("Please check the highlighted fields.") != null }
        assertEquals("Use 4 to 20 letters, digits or _.", tree().find("User ID").error)
        assertTrue(tree().find("First name").invalid)
        assertEquals("Choose your province.", tree().find("Province").error)
        assertTrue(tree().find("You must be 18+ and agree to the Terms.") != null)

        button("Woman").click()
        tree().find("First name").type("Maria")
        tree().find("Last name").type("Santos")
        tree().find("User ID").type("maria_s")
        tree().find("Email").type("maria@example.com")
        tree().find("Password (8+ characters)").type("secret12")
        tree().find("Month").select("March")
        tree().find("Day").select("5")
        idle()
        tree().find("Year").select(tree().find("Year").options[2])
        tree().find("Province").select(tree().find("Province").options[0])
        idle()
        tree().find("City").select(city)
        tree().all(UiNode.Kind.CHECKBOX)[0].click()
        idle()
        button("Create account").click()
        waitFor { joined != null }
        assertTrue((joined as Me).name.startsWith("Maria"))
        assertEquals((joined as Me).id, app.getSession().currentUser.value)
    }
}
