/*
 * Robolectric tests of the signed-out forms. setUp starts a fresh StandInServer and a fresh
 * MainActivity, so each test begins on the login form. The tests type, select and click on nodes
 * from ComposeHostView's tree. idle() runs the main looper once, so a change just made shows in
 * the next tree read. waitFor polls through settle for results that depend on server requests.
 * button() takes the first BUTTON whose content equals the label, and first throws if there is
 * none.
 */
package com.calvilio.app

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.runBlocking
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
import unnamed.ComposeHostView
import unnamed.UiNode

/** Logging in and joining, from MainActivity signed out, as a person fills in the forms. */
@RunWith(RobolectricTestRunner::class)
class SignUpScreensTest {
    private lateinit var server: StandInServer
    private lateinit var app: FtdApp
    private lateinit var activity: Activity
    private lateinit var host: ComposeHostView

    @Before
    fun setUp() {
        server = startServer()
        app = RuntimeEnvironment.getApplication() as FtdApp
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = ComposeHostView.of(activity)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun tree() = host.tree()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until done holds; the requests on the IO dispatcher need short waits. */
    private fun waitFor(done: () -> Boolean) = settle({ tree().toString() }, done)

    private fun button(label: String) = tree().all(UiNode.Kind.BUTTON).first { it.content() == label }

    @Test
    fun logsInAndShowsARejectedPassword() {
        // On an empty form, Log in is disabled, and it stays disabled with only the user ID filled
        // in.
        assertFalse(button("Log in").enabled)
        button("Forgot password?").click()
        // Forgot password? starts an activity whose data is the server's /web/password page.
        assertEquals(server.baseUrl() + "/web/password", shadowOf(activity).nextStartedActivity.dataString)
        // The padded " alice " later logs in successfully as member 1001, so surrounding spaces do
        // not stop a match.
        tree().find("User ID or email").type(" alice ")
        idle()
        assertFalse(button("Log in").enabled)
        tree().find("Password").type("wrong")
        idle()
        // Once both fields are filled, click() returns true here.
        assertTrue(button("Log in").click())
        waitFor { tree().find("Wrong user ID or password.") != null }
        // A rejected password leaves the session without a token.
        assertNull(app.getSession().token)
        tree().find("Password").type("secret1")
        button("Log in").click()
        // Signed in, the shell shows the conversations.
        waitFor { tree().find("Hello from Davao!") != null }
        // alice is member 1001 on this server, and a successful login stores a non-empty token.
        assertEquals("1001", app.getSession().currentUser.value)
        assertTrue(app.getSession().token!!.isNotEmpty())
    }

    @Test
    fun joinShowsFieldErrorsThenSignsIn() {
        button("Join free").click()
        // The join form's countries arrive from the server, so the test waits for options before
        // reading them; Philippines comes first.
        waitFor { tree().find("Country")?.options?.isNotEmpty() == true }
        val countries = tree().find("Country").options
        assertEquals("Philippines", countries[0])
        // View starts an activity whose data is the server's /web/terms page.
        button("View").click()
        assertEquals(server.baseUrl() + "/web/terms", shadowOf(activity).nextStartedActivity.dataString)
        tree().find("Country").select("Philippines")
        idle()
        // City stays disabled until a province is chosen.
        assertFalse(tree().find("City").enabled)
        tree().find("Province").select(tree().find("Province").options[0])
        idle()
        val city = tree().find("City").options[0]
        tree().find("City").select(city)
        // Another country takes a typed city; coming back, the province and city are gone.
        tree().find("Country").select(countries[1])
        idle()
        // For the second country, City becomes a plain FIELD and Province disappears.
        assertEquals(UiNode.Kind.FIELD, tree().find("City").kind)
        assertNull(tree().find("Province"))
        tree().find("Country").select("Philippines")
        idle()
        // Switching back to Philippines shows Province empty, so the earlier choice is not
        // restored.
        assertEquals("", tree().find("Province").text)

        // "secret1" has 7 characters, one short of the 8 the form requires.
        tree().find("Password (8+ characters)").type("secret1")
        button("Create account").click()
        waitFor { tree().find("Please check the highlighted fields.") != null }
        assertEquals("Use at least 8 characters.", tree().find("Password (8+ characters)").error)
        // User ID is still empty, so its rule text shows as the error.
        assertEquals("Use 4 to 20 letters, digits or _.", tree().find("User ID").error)
        assertTrue(tree().find("First name").invalid)
        assertEquals("Choose your province.", tree().find("Province").error)
        // The agreement checkbox is still unticked, so its error text shows on the form.
        assertTrue(tree().find("You must be 18+ and agree to the Terms.") != null)

        // Every field is now filled with a valid value, and the password is 8 characters long.
        button("Woman").click()
        tree().find("First name").type("Maria")
        tree().find("Last name").type("Santos")
        tree().find("User ID").type("maria_s")
        tree().find("Email").type("maria@example.com")
        tree().find("Password (8+ characters)").type("secret12")
        tree().find("Month").select("March")
        // The main looper is idled after Day is chosen, before Year's options are read.
        tree().find("Day").select("5")
        idle()
        tree().find("Year").select(tree().find("Year").options[2])
        tree().find("Province").select(tree().find("Province").options[0])
        idle()
        tree().find("City").select(city)
        // This ticks the first checkbox on the form, the last input needed before submitting.
        tree().all(UiNode.Kind.CHECKBOX)[0].click()
        idle()
        button("Create account").click()
        // Joined, the new member is signed in and sees the (empty) conversations.
        waitFor { tree().find("Messages") != null }
        // Joining signs the new member in, so currentUser holds the new member's id.
        val me = app.getSession().currentUser.value as String
        // The server's profile for that id has a name starting with "Maria", which is what the
        // form sent.
        assertTrue(runBlocking { app.getApi().getMember(me) as com.calvilio.app.data.Profile }.name.startsWith("Maria"))
    }
}
