package com.calvilio.app

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Starts a stand-in server on a free port and points the app's API and version file at it. */
fun startServer(): StandInServer = StandInServer(0).start().also {
    System.setProperty("calvilio.api.url", it.baseUrl() + "/api/")
    System.setProperty("calvilio.version.url", it.baseUrl() + "/app/version.json")
}

/** Runs the main looper until done holds; work on the IO dispatcher needs short waits. */
fun settle(what: () -> String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("never: " + what())
        Thread.sleep(10)
    }
}
