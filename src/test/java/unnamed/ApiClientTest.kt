/*
 * Drives the client that FtdApp builds against the server that startServer returns: setUp starts a
 * fresh server before each test, and tearDown stops it. Each test signs in, then checks both what
 * the client returns and the session that FtdApp keeps. Member ids follow the server's seeding
 * order, so alice, bob, carol and dave are 1001 to 1004. Error cases go through apiError. Several
 * tests stop the server partway through to check how an unreachable host is reported.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import com.calvilio.app.FtdApp
import com.calvilio.app.startServer
import com.calvilio.app.data.SendResponse
import com.calvilio.app.ui.AppVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Every public call of the client that FtdApp builds, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: StandInServer
    private lateinit var app: FtdApp
    /**
     * This is a getter, not a stored value, so each use asks the application for its current
     * client.
     */
    private val api get() = app.getApi()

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
     * Runs the block to completion and returns the ApiException it throws. Any other exception
     * propagates, and a normal return fails the test.
     */
    private fun apiError(block: suspend () -> Unit): ApiException {
        try {
            runBlocking { block() }
        } catch (e: ApiException) {
            return e
        }
        fail("no ApiException")
        // fail never returns, but Kotlin types it as returning Unit, so this throw lets the
        // function end without a value.
        throw AssertionError()
    }

    @Test
    fun signedInCallsReachTheServer() = runBlocking {
        val auth = api.login("alice", "secret1")
        assertEquals("1001", auth.me.id)
        assertEquals("1001", app.getSession().currentUser.value)
        assertEquals(auth.token, app.getSession().token)
        assertEquals("1001", api.getMe().me.id)
        assertTrue(api.getMembers("all", 1).members.isNotEmpty())
        assertNotNull(api.getMember("1002"))
        val config = api.getConfig()
        // The server sends Philippines as its default country and also lists it first among its
        // countries.
        assertEquals(config.countryCode, config.countries[0])
        val conversations = api.getConversations().conversations
        assertTrue(conversations.isNotEmpty())
        val thread = api.getThread("1002")
        assertEquals("1002", thread.member.memberId)
        val sent = api.sendMessage("1002", "hello bob")
        assertEquals("hello bob", (sent.messages.last() as com.calvilio.app.data.Message).body)
        // The server returns only messages with a larger id than after, so the reply holds just
        // the message sent above.
        val newer = api.getThread("1002", after = thread.messages.last().id)
        assertEquals("hello bob", newer.messages.single().body)
        // before leaves out that message and pages back through the seeded messages between alice
        // and bob.
        assertTrue(api.getThread("1002", before = newer.messages.single().id).messages.isNotEmpty())
        // Each toggle adds its pair on first use, so both report true.
        assertEquals(true, api.toggleFavorite("1002").state)
        assertEquals(true, api.toggleBlock("1003").state)
        // fake is one of the server's report reasons; an unknown reason key is refused.
        assertNotNull(api.report("1003", "fake", "not real", false))
        assertNotNull(api.smile("1002", 0))
        assertNotNull(api.getFeed().badges)
        assertTrue((api.openWebLink("profile", emptyMap()) as String).contains("/web/profile"))
        val outgoing = api.startCall("1002", "audio") as String
        assertTrue(outgoing.contains("/call/"))
        api.registerPush("token-1")
        assertEquals("token-1", server.pushToken("1001"))
        api.logout()
        assertNull(app.getSession().currentUser.value)
        assertNull(app.getSession().token)
    }

    @Test
    fun incomingCallIsAnsweredOrDeclined() = runBlocking {
        api.login("bob", "secret2")
        // The server hands out the page of a ringing call only to the member being called, which
        // is bob here.
        val answered = server.placeCall("1001", "1002", "video")
        assertTrue((api.startCall(callId = answered, answer = true) as String).contains("/call/$answered"))
        val declined = server.placeCall("1001", "1002", "audio")
        api.declineCall(declined)
        assertEquals("declined", server.callState(declined))
    }

    @Test
    fun registerSignsInOrAnswersFieldErrors() {
        // A userID of x is under four characters and nope has no @. Password and gender are
        // absent. Together with terms false, each of these gets a field error.
        val errors = apiError { api.register(mapOf("userID" to "x", "email" to "nope", "terms" to false)) }.fieldErrors
        assertTrue(errors.keys.containsAll(listOf("userID", "email", "password", "terms", "gender")))
        runBlocking {
            // Japan is not the default country, so the server takes the city from city_text and
            // needs no province.
            val auth = api.register(mapOf("userID" to "erin_1", "fname" to "Erin", "lname" to "Lee",
                "email" to "erin@example.com", "password" to "secret99", "gender" to "female", "bmonth" to 3,
                "bday" to 14, "byear" to 1995, "stateCountry" to "Japan", "city_text" to "Osaka", "terms" to true))
            assertEquals(auth.me.id, app.getSession().currentUser.value)
        }
    }

    @Test
    fun failuresBecomeApiExceptions() {
        // The server answers a wrong password with status 200 and ok false, and its error text
        // becomes the exception message.
        assertEquals("Wrong user ID or password.", apiError { api.login("alice", "bad") }.message)
        runBlocking { api.login("dave", "secret4") }
        // dave has no about text, so the server treats him as locked and refuses to send.
        assertTrue(apiError { api.sendMessage("1001", "hi") }.locked)
        runBlocking { api.login("carol", "secret3") }
        var limit: ApiException? = null
        // carol is not premium and may send five messages per UTC day. runCatching keeps only the
        // first failure, which within ten tries is the daily-limit reply with upgrade set.
        repeat(10) { if (limit == null) limit = runCatching { runBlocking { api.sendMessage("1001", "hi $it") } }.exceptionOrNull() as ApiException? }
        assertTrue(limit!!.upgrade)
        // A token the server no longer knows clears the stored session.
        app.getSession().prefs.edit().putString("token", "stale").commit()
        // The server answers an unknown token with 401.
        apiError { api.getMe() }
        assertNull(app.getSession().currentUser.value)
        assertNull(app.getSession().prefs.getString("token", null))
        // A body that is not JSON.
        System.setProperty("calvilio.api.url", server.baseUrl() + "/app/version.json")
        // No version file was published in this test, so this path answers 404 with plain text.
        assertEquals("The server is busy. Please try again.", apiError { api.getConfig() }.message)
        server.stop()
        assertEquals("No internet connection. Please try again.", apiError { api.getConfig() }.message)
    }

    /**
     * Runs a MultipartSendJob on the IO dispatcher, cast to a suspend block so that withContext
     * accepts it.
     */
    private suspend fun sendFile(bytes: ByteArray): SendResponse = withContext(Dispatchers.IO,
        MultipartSendJob("1002", "a file", "a.png", bytes, "image/png", api, null) as suspend CoroutineScope.() -> SendResponse)

    @Test
    fun fileIsSentAsMultipartUnlessTooBig() {
        runBlocking {
            api.login("alice", "secret1")
            // The server flags a file as an image by its image/ content type and reports its size
            // as the byte count.
            val file = (sendFile(ByteArray(2048) { it.toByte() }).messages.last() as com.calvilio.app.data.Message).file
            assertTrue(file.image)
            assertEquals(2048L, file.size)
        }
        // This is one byte over the server's 10 MB file limit, so it answers 413 with an HTML page
        // rather than JSON.
        assertEquals("That file is too big (10 MB max).", apiError { sendFile(ByteArray(10 * 1024 * 1024 + 1)) }.message)
        server.stop()
        assertEquals("No internet connection. Please try again.", apiError { sendFile(ByteArray(1)) }.message)
    }

    private fun fetchVersion(): AppVersion? = runBlocking {
        withContext(Dispatchers.IO, VersionCheckJob(2, null, 3) as suspend CoroutineScope.() -> AppVersion?)
    }

    @Test
    fun versionFileIsReadOrNull() {
        // No version file has been published yet, so the server answers 404.
        assertNull(fetchVersion())
        server.setVersion(7, "1.7", "Faster chat", 2, ByteArray(10))
        val version = fetchVersion()!!
        assertEquals(7, version.versionCode)
        assertEquals("Faster chat", version.notes)
        assertTrue(version.url.endsWith("/app/update-7.apk"))
        server.stop()
        // An unreachable server also gives null rather than an exception.
        assertNull(fetchVersion())
    }
}
