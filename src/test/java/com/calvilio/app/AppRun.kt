package com.calvilio.app

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView

/**
 * Starts the app (README): Robolectric creates FtdApp and launches MainActivity against the
 * stand-in server at -Dcalvilio.api.url (or one it starts), runs -Dsteps ("Label=text" types,
 * anything else clicks that text; separated by ";") and prints the screen's tree after each.
 * The build's own test run leaves it out (pom.xml); the README's command names it.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @Test
    fun run() {
        val server = if (System.getProperty("calvilio.api.url") == null) startServer() else null
        val host = ComposeHostView.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        for (step in listOf("") + System.getProperty("steps", "").split(";").filter { it.isNotBlank() }) {
            val (label, text) = step.split("=", limit = 2).let { it[0] to it.getOrNull(1) }
            if (step.isNotEmpty()) {
                val node = host.tree().find(label) ?: error("\"$label\" is not on the screen")
                if (text != null) node.type(text) else node.click()
            }
            // Let the main looper and the IO work (API calls) settle.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            println("== ${step.ifEmpty { "start" }}\n${host.tree()}")
        }
        server?.stop()
    }
}
