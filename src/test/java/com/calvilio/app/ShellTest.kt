/*
 * Robolectric tests that launch MainActivity and read its Compose UI through ComposeHostView's
 * tree, clicking nodes they find by their text. A deep link here is a MainActivity intent with
 * ftd_from and ftd_kind, sent at launch or to a running activity, as the push notifications send
 * it. awaitText polls the main looper through settle until the text appears. Each test starts its
 * own StandInServer and stops it afterwards.
 */
package com.calvilio.app

import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The root screen and the signed-in shell, through MainActivity as a person uses it. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private lateinit var server: StandInServer
    private lateinit var app: FtdApp

    @Before
    fun setUp() {
        server = startServer()
        app = RuntimeEnvironment.getApplication() as FtdApp
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * runBlocking finishes the login over the real API before the UI is launched or checked.
     */
    private fun signIn() = runBlocking { app.getApi().login("alice", "secret1") }

    /** Runs the main looper until the screen shows text; IO work needs a few short waits. */
    private fun awaitText(host: ComposeHostView, text: String): UiNode {
        // On timeout, the failure message includes the whole current tree, which shows what was on
        // screen instead.
        settle({ "\"$text\" in\n" + host.tree() }) { host.tree().find(text) != null }
        return host.tree().find(text)
    }

    /**
     * setup() takes the activity through create, start and resume; a null intent is a plain
     * launch.
     */
    private fun launch(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    @Test
    fun deepLinkToARunningActivityOpensThatChat() {
        signIn()
        val controller = launch()
        val host = ComposeHostView.of(controller.get())
        // The conversations list has to show before the second intent arrives, so the activity is
        // already running when it gets the link.
        awaitText(host, "Hello from Davao!")
        // newIntent delivers the deep link to the resumed activity without recreating it.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("ftd_from", "1002").putExtra("ftd_kind", "message"))
        // A message of Bob's thread that the conversations list does not show.
        awaitText(host, "Free for coffee this weekend?")
    }

    @Test
    fun aLinkThatCameWhileSignedOutOpensAfterSignIn() {
        val intent = Intent(app, MainActivity::class.java).putExtra("ftd_from", "1002").putExtra("ftd_kind", "message")
        // Signed out, the link cannot open yet, and the login screen shows.
        val host = ComposeHostView.of(launch(intent).get())
        awaitText(host, "Log in")
        signIn()
        // The sign-in happens through the API and not the form, yet the same activity then opens
        // Bob's chat, so the link was kept while signed out.
        awaitText(host, "Free for coffee this weekend?")
    }

    @Test
    fun favouriteOnAProfileReachesTheServer() {
        signIn()
        val intent = Intent(app, MainActivity::class.java).putExtra("ftd_from", "1002").putExtra("ftd_kind", "message")
        val host = ComposeHostView.of(launch(intent).get())
        awaitText(host, "Free for coffee this weekend?")
        // The chat's top bar shows the partner's name and opens the profile.
        awaitText(host, "Bob").click()
        // The profile offers Favourite, and clicking it shows the confirmation text.
        awaitText(host, "Favourite").click()
        awaitText(host, "Added Bob to your favourites.")
        // The server's copy of member 1002 now reports favorited.
        assertTrue(runBlocking { (app.getApi().getMember("1002") as com.calvilio.app.data.Profile).favorited })
    }

    @Test
    fun aProfileWithoutAPhotoOpensWithoutACrash() {
        // An uncaught exception on the main thread would end the app's process.
        val main = Looper.getMainLooper().thread
        // The handler in place is kept and restored in finally, so later tests run with it
        // unchanged.
        val previous = main.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // Exceptions on the main thread are collected instead of ending the run, so the assertion
        // can list them.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            signIn()
            val intent = Intent(app, MainActivity::class.java).putExtra("ftd_from", "1003").putExtra("ftd_kind", "message")
            val host = ComposeHostView.of(launch(intent).get())
            awaitText(host, "Hello from Davao!")
            awaitText(host, "Carol").click()
            awaitText(host, "Favourite")
            // Fifty rounds of idling and 10 ms sleeps give background work about half a second to
            // reach the main thread, where any exception would be collected.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            main.uncaughtExceptionHandler = previous
        }
    }
}
