/*
 * Robolectric tests of the update check that runs when MainActivity starts. startServer points the
 * app's version URL at the test server, and setVersion chooses what that server offers: version
 * code, version name, notes, minimum code and the APK bytes. The installed app counts as version
 * 1, so code 1 offers nothing. Code 2 or 3 shows an offer, and a minimum code of 2 removes its
 * Later choice. The helper settle overload polls until a condition on the UI tree holds and
 * returns that tree.
 */
package com.calvilio.app

import android.os.Looper
import com.calvilio.app.ui.InstallResultReceiver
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
import server.StandInServer
import unnamed.ComposeHostView
import unnamed.UiNode

/** The self-update from MainActivity's start: offer, download, PackageInstaller session. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private lateinit var server: StandInServer
    /**
     * Both are read again on each access, so the installer's session list is the current one.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FtdApp
    private val installer get() = app.packageManager.packageInstaller

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun settle(host: ComposeHostView, until: (UiNode) -> Boolean): UiNode {
        // On timeout, the failure message includes the current tree.
        settle({ host.tree().toString() }) { until(host.tree()) }
        return host.tree()
    }

    private fun start() = ComposeHostView.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())

    @Test
    fun newerVersionIsOfferedAndInstalledThroughASession() {
        // 4096 bytes are served as the APK; Update downloads them into a PackageInstaller session.
        server.setVersion(2, "1.1", "Faster chat", 0, ByteArray(4096) { it.toByte() })
        val host = start()
        val tree = settle(host) { it.find("Update available: 1.1") != null }
        assertNotNull(tree.find("Faster chat"))
        assertNotNull(tree.find("Later"))
        tree.find("Update")!!.click()
        // Committing the session sends its status intent (Robolectric's installer finishes it at once).
        settle(host) { shadowOf(app).broadcastIntents.isNotEmpty() }
        // Exactly one status broadcast arrives, addressed to InstallResultReceiver, and exactly
        // one session exists.
        assertEquals(InstallResultReceiver::class.java.name, shadowOf(app).broadcastIntents.single().component!!.className)
        assertEquals(1, installer.allSessions.size)
    }

    @Test
    fun anAppBelowMinCodeCannotDismissTheOffer() {
        // The minimum code is 2, above the installed version 1, so the offer has no Later choice.
        server.setVersion(3, "2.0", "Required", 2, ByteArray(16))
        val tree = settle(start()) { it.find("Update available: 2.0") != null }
        assertNull(tree.find("Later"))
    }

    @Test
    fun theCurrentVersionOffersNothing() {
        server.setVersion(1, "1.0", "Same", 0, ByteArray(16))
        val host = start()
        settle(host) { it.find("Log in") != null }
        // After the login form shows, 20 rounds of 10 ms sleeps and idling give a late version
        // response time to show, before its absence is asserted.
        repeat(20) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(host.tree().find("Update available: 1.0"))
    }

    @Test
    fun aFailedDownloadLeavesTheAppAsItWas() {
        server.setVersion(2, "1.1", "Faster chat", 0, ByteArray(16))
        val host = start()
        settle(host) { it.find("Update available: 1.1") != null }.find("Update")!!.click()
        // Update is clicked, the server is stopped, and Update is clicked again; the download then
        // cannot reach the server.
        server.stop()
        host.tree().find("Update")!!.click()
        val tree = settle(host) { it.find("The update could not be downloaded. Please try again.") != null }
        // The failed download leaves no installer session, and the app stays on the login form.
        assertTrue(installer.allSessions.isEmpty())
        assertNotNull(tree.find("Log in"))
    }
}
