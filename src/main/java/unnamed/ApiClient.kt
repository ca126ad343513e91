/*
 * Acts as one multi-role object whose six untyped fields are cast to whatever each group of
 * methods expects. The roles are bidi-aware cursor positioning over a text Layout, HTTP request
 * setup, a JSON API client, a gate that forwards only declared dependency requests, a queue of
 * frame awaiters, push-token fetching and a keyed value store. Which roles work depends on the
 * constructor used and on what other code assigns to the fields; a method used on an object whose
 * fields hold other types fails with ClassCastException. Every API call goes through requestJson
 * on the IO dispatcher, and most decode the result with the Json kept in holder.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import com.calvilio.app.data.ActionResponse
import com.calvilio.app.data.AuthResponse
import com.calvilio.app.data.ConfigResponse
import com.calvilio.app.data.ConversationsResponse
import com.calvilio.app.data.FeedResponse
import com.calvilio.app.data.LinkResponse
import com.calvilio.app.data.MeResponse
import com.calvilio.app.data.MembersResponse
import com.calvilio.app.data.ProfileResponse
import com.calvilio.app.data.SendResponse
import com.calvilio.app.data.ThreadResponse
import java.io.IOException
import java.text.Bidi
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.RequestBody
import okhttp3.internal.http.HttpMethod

class ApiClient : InstanceProvider, DependencyContainer {

    /**
     * Holds the Layout for the text methods, the lock for the awaiter queue, the SessionStore for
     * API calls, the declared-instance set for dependency lookups, or the value map for putValue,
     * depending on use.
     */
    @JvmField
    var state: Any? = null
    /**
     * Holds the awaiter count word, the per-run Bidi cache, the request body, the declared Set
     * types, or the map of observed states.
     */
    @JvmField
    var counter: Any? = null
    /**
     * Holds the HTTP method, the awaiter list being filled, the per-run "already computed" flags,
     * the device string, or the declared Set-provider types.
     */
    @JvmField
    var queue: Any? = null
    /**
     * Holds the delegate container, the spare awaiter list, a reusable char buffer for getBidi, or
     * the messaging metadata.
     */
    @JvmField
    var executor: Any? = null
    /**
     * Holds the ascending run end offsets, the Json decoder, the header builder, the stored
     * failure for awaiters, or the declared provider types.
     */
    @JvmField
    var holder: Any? = null

    // Set by FtdApp: the OkHttp client and the JSON media type that requests use.
    @JvmField
    var httpClient: Any? = null

    @JvmField
    var jsonType: Any? = null

    /**
     * Kind 8 sets up request defaults, with GET as the method and an empty header builder. Any
     * other kind sets up the lock, the counter and the two lists that drainQueue swaps.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            8 -> {
                executor = SharedInstances.EMPTY_TAGS
                queue = "GET"
                holder = HeaderListBuilder(10.toByte())
            }

            else -> {
                // A plain object is used only as the monitor for drainQueue and addObserver.
                state = Any()
                counter = AtomicCounter(0)
                queue = ObjectList()
                executor = ObjectList()
            }
        }
    }

    /**
     * The incoming map is copied, so later changes to the caller's map do not show in state;
     * putValue keeps writing into this copy.
     */
    constructor(map: Map<*, *>) {
        state = LinkedHashMap(map)
        holder = LinkedHashMap<Any?, Any?>()
        counter = LinkedHashMap<Any?, Any?>()
        queue = LinkedHashMap<Any?, Any?>()
        executor = StateSaver(this, 2.toByte())
    }

    /**
     * A null set becomes the empty set. State is a read-only view that still reflects later
     * changes to the caller's set, while holder is a read-only snapshot copy taken here.
     */
    constructor(set: Set<*>?, queueValue: String?, counterValue: String?) {
        val readOnly: Set<*> =
            if (set == null) Collections.EMPTY_SET else Collections.unmodifiableSet(set)

        this.state = readOnly

        val map: Map<*, *> = Collections.EMPTY_MAP

        queue = queueValue
        counter = counterValue

        val copy = HashSet<Any?>(readOnly)
        val iterator = map.values.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            MessagingHelper.failUnsupported()
            throw NullPointerException()
        }

        holder = Collections.unmodifiableSet(copy)
    }

    constructor()

    /**
     * Walks back from offset while the character before it is a space, a newline, U+1680, U+2000
     * to U+200A except U+2007, U+205F or U+3000, never going below limit. Example: text "ab  "
     * with offset 4 and limit 0 returns 2.
     */
    fun skipTrailingSpaces(offset: Int, limit: Int): Int {
        var i = offset
        while (i > limit && (state as Layout).text.get(i - 1).let { char ->
                char == ' ' || char == '\n' || char == '\u1680' ||
                    (char.code >= 8192 && char.code <= 8202 && char != '\u2007') ||
                    char == '\u205F' || char == '\u3000'
            })
            i--
        return i
    }

    /**
     * Clamps the offset to the end of its line before asking the layout, so an offset past that
     * end is measured at the line end.
     */
    fun getLinePosition(offset: Int, primary: Boolean): Float {

        var index = offset

        val end = (state as Layout).getLineEnd((state as Layout).getLineForOffset(index))

        if (index > end) index = end

        return if (primary) (state as Layout).getPrimaryHorizontal(index) else (state as Layout).getSecondaryHorizontal(index)

    }

    /** Horizontal cursor position, resolving the edge case of an offset at a line boundary inside bidi text. */
    fun getCursorX(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = state as Layout
        // Without upstream the boundary handling is skipped and the layout's own position is used.
        if (!upstream) return getLinePosition(offset, primary)
        // The line is chosen with the upstream flag, so an offset at a wrap point belongs to the
        // line that ends there.
        val currentLineIndex = LayoutCompat.lineForOffset(layout, offset, upstream)
        val currentLineStart = layout.getLineStart(currentLineIndex)
        val currentLineEnd = layout.getLineEnd(currentLineIndex)
        // Only offsets exactly on a line start or end need extra work; other offsets, and the very
        // start or end of the text, use the layout's position directly.
        return if (offset == currentLineStart || offset == currentLineEnd) {
            if (offset == 0 || offset == layout.text.length) {
                getLinePosition(offset, primary)
            } else {
                val currentRunIndex = findRunIndex(offset, upstream)
                val isRtlParagraph =
                    layout.getParagraphDirection(layout.getLineForOffset(getRunStart(currentRunIndex))) == Layout.DIR_RIGHT_TO_LEFT
                // Trailing whitespace is left out of the line's bidi analysis, so it does not form
                // a run at the visual edge.
                val limitLineEnd = skipTrailingSpaces(currentLineEnd, currentLineStart)
                val runStart = getRunStart(currentRunIndex)
                // The Bidi for a run covers text starting at runStart, so line bounds are made
                // relative to it before createLineBidi.
                val lineStart = currentLineStart - runStart
                val lineEnd = limitLineEnd - runStart
                val bidi = getBidi(currentRunIndex)
                val lineBidi = bidi?.createLineBidi(lineStart, lineEnd)
                val position: Float
                // With a single direction on the line, the cursor goes to the line's left or right
                // edge. Example: in an LTR paragraph with primary set, newIsRtl is true, so the
                // line start gives getLineLeft and the line end gives getLineRight.
                if (lineBidi == null || lineBidi.runCount == 1) {
                    val isRtl = layout.isRtlCharAt(currentLineStart)
                    val newIsRtl =
                        if (primary || isRtlParagraph == isRtl) !isRtlParagraph
                        else isRtlParagraph
                    position = if (if (offset == currentLineStart) newIsRtl else !newIsRtl) {
                        layout.getLineLeft(currentLineIndex)
                    } else {
                        layout.getLineRight(currentLineIndex)
                    }
                } else {
                    val runCount = lineBidi.runCount
                    // Runs are built in logical order with absolute offsets, each flagged RTL when
                    // its embedding level is odd.
                    val runs = Array(runCount) { index ->
                        BidiRun(
                            lineBidi.getRunStart(index) + currentLineStart,
                            lineBidi.getRunLimit(index) + currentLineStart,
                            lineBidi.getRunLevel(index) % 2 == 1
                        )
                    }
                    val levels = ByteArray(lineBidi.runCount) { index -> lineBidi.getRunLevel(index).toByte() }
                    // Reorders runs in place into visual left-to-right order, using one level per
                    // run.
                    Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                    if (offset == currentLineStart) {
                        // Finds the visual position of the run that starts at the offset. If that
                        // run is on the visual edge the line edge is used, otherwise the cursor
                        // goes to the start of its visual neighbour.
                        val indexOfFirst = runs.indexOfFirst { run -> run.start == offset }
                        val edgeRun = runs[indexOfFirst]
                        val newIsRtl =
                            if (primary || isRtlParagraph == edgeRun.isRtl) !isRtlParagraph
                            else isRtlParagraph
                        position = if (indexOfFirst == 0 && newIsRtl) {
                            layout.getLineLeft(currentLineIndex)
                        } else if (indexOfFirst == runCount - 1 && !newIsRtl) {
                            layout.getLineRight(currentLineIndex)
                        } else if (newIsRtl) {
                            layout.getPrimaryHorizontal(runs[indexOfFirst - 1].start)
                        } else {
                            layout.getPrimaryHorizontal(runs[indexOfFirst + 1].start)
                        }
                    } else {
                        // An end offset inside the trimmed trailing spaces is pulled back to the
                        // last visible character, so it can match a run end.
                        val visibleOffset = if (offset > limitLineEnd) skipTrailingSpaces(offset, currentLineStart) else offset
                        val indexOfFirstTrailing = runs.indexOfFirst { run -> run.end == visibleOffset }
                        val edgeRun = runs[indexOfFirstTrailing]
                        val newIsRtl =
                            if (!primary && isRtlParagraph != edgeRun.isRtl) !isRtlParagraph
                            else isRtlParagraph
                        position = if (indexOfFirstTrailing == 0 && newIsRtl) {
                            layout.getLineLeft(currentLineIndex)
                        } else if (indexOfFirstTrailing == runCount - 1 && !newIsRtl) {
                            layout.getLineRight(currentLineIndex)
                        } else if (newIsRtl) {
                            layout.getPrimaryHorizontal(runs[indexOfFirstTrailing - 1].end)
                        } else {
                            layout.getPrimaryHorizontal(runs[indexOfFirstTrailing + 1].end)
                        }
                    }
                }

                position
            }
        } else {
            getLinePosition(offset, primary)
        }
    }

    fun findRunIndex(offset: Int, upstream: Boolean): Int {
        // Requires holder to be an ArrayList of ascending run end offsets, the same list
        // getRunStart and getBidi read.
        val list = holder as ArrayList<Int>

        val found = list.binarySearch(offset)
        // holder holds ascending run end offsets. An offset equal to a run end counts as the start
        // of the next run; an offset between ends maps to the run containing it. Example: ends
        // [10, 20]: offset = 15 gives 1, offset = 10 gives 1.
        val index = if (found < 0) -found - 1 else found + 1

        // With upstream set, an offset exactly on a run end is assigned to the earlier run instead.
        // Example: ends [10, 20], offset = 10 gives 0.
        return if (upstream && index > 0 && offset == (holder as ArrayList<Int>)[index - 1]) index - 1 else index
    }

    /**
     * Computes the Bidi for a run at most once; the flag in queue marks it done even when the
     * cached result is null.
     */
    fun getBidi(runIndex: Int): Bidi? {

        val layout = state as Layout

        val runs = holder as ArrayList<Int>
        val bidis = counter as ArrayList<Bidi?>

        val haveBidis = queue as BooleanArray

        if (haveBidis[runIndex]) return bidis[runIndex]

        // Run text spans from the previous run's end to this run's end.
        val runStart = getRunStart(runIndex)
        val runEnd = runs.get(runIndex)
        val runLength = runEnd - runStart

        var buffer = (executor as CharArray?)
        // The cached buffer in executor is reused when it is large enough, otherwise a new one of
        // exactly runLength is made.
        if (buffer == null || buffer.size < runLength) {
            buffer = CharArray(runLength)
        }

        TextUtils.getChars(layout.text, runStart, runEnd, buffer, 0)

        var bidi: Bidi? = null
        // A Bidi is kept only when the text needs one and yields more than one run; a
        // single-direction run caches null, which getCursorX treats as one run.
        if (Bidi.requiresBidi(buffer, 0, runLength)) {
            val line = layout.getLineForOffset(getRunStart(runIndex))
            // The base direction follows the paragraph direction of the line holding the run
            // start.
            val direction = if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
            val newBidi = Bidi(buffer, 0, null, 0, runLength, direction)
            bidi = if (newBidi.runCount != 1) newBidi else null
        }
        bidis[runIndex] = bidi
        haveBidis[runIndex] = true

        // A buffer handed to a live Bidi is not reused as the cache.
        var kept: CharArray? = buffer
        if (bidi != null) {
            val cached = executor as CharArray?
            kept = if (buffer === cached) null else cached
        }

        executor = kept

        return bidi
    }

    /**
     * Run 0 starts at offset 0, and each later run starts where the previous one ended. Example:
     * ends [10, 20] gives a start of 10 for run 1.
     */
    fun getRunStart(runIndex: Int): Int {
        return if (runIndex == 0) 0 else (holder as ArrayList<Int>)[runIndex - 1]
    }

    fun setBaseUrl(baseUrl: String) {
        var normalized = baseUrl
        if (normalized.startsWith("ws:", ignoreCase = true)) {
            normalized = "http:" + normalized.substring(3)
        } else if (normalized.startsWith("wss:", ignoreCase = true)) {
            normalized = "https:" + normalized.substring(4)
        }

        val url = UrlBuilder(1.toByte())

        url.parse(null, normalized)

        state = url.build()
    }

    fun setMethod(method: String, body: RequestBody?) {
        // A body is required for POST, PUT, PATCH, PROPPATCH, QUERY and REPORT; with a body,
        // HttpMethod.permitsRequestBody must accept the method. Either violation throws
        // IllegalArgumentException.
        require(!method.isEmpty()) { "method.isEmpty() == true" }
        if (body == null) {
            require(!(method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "QUERY" || method == "REPORT")) { "method ".plus(method).plus(" must have a request body.") }
        } else {
            require(HttpMethod.permitsRequestBody(method)) { "method ".plus(method).plus(" must not have a request body.") }
        }
        // The method and body are stored only after both checks pass, so a rejected pair leaves
        // the previous values in place.
        queue = method
        counter = body
    }

    /**
     * The request runs on the IO dispatcher through PostRequest, which receives this client, the
     * path, the query map and the form map.
     */
    suspend fun requestJson(
        path: String,
        query: Map<String, Any?> = emptyMap(),
        form: Map<String, Any?>? = null
    ): JsonElement {
        return withContext(Dispatchers.IO, PostRequest(this, path, query, form, null) as suspend CoroutineScope.() -> JsonElement)
    }

    suspend fun login(login: String, password: String): AuthResponse {
        // The device string comes from queue, so that field must hold a String before login is
        // called.
        val raw = requestJson(
            "auth/login",
            form = mapOf("login" to login, "password" to password, "device" to queue as String)
        )
        val response = (holder as Json).decodeFromJsonElement(AuthResponse.Companion.serializer(), raw)
        (state as SessionStore).save(response.token, response.me.id)
        return response
    }

    suspend fun logout() {
        try {
            requestJson("auth/logout", form = emptyMap())
        } catch (e: ApiException) {
            // A failed server logout still clears the local session.
        }
        // Both stored keys are removed in one editor; apply writes them asynchronously, and
        // currentUser is then cleared so observers see the logged-out state.
        val session = state as SessionStore
        val editor = session.prefs.edit()
        editor.remove("token")
        editor.remove("user")
        editor.apply()
        session.currentUser.value = null
    }

    suspend fun getMe(): MeResponse {
        val raw = requestJson("me")
        return (holder as Json).decodeFromJsonElement(MeResponse.Companion.serializer(), raw)
    }

    suspend fun getMember(id: String): Any? {
        val raw = requestJson("member", query = mapOf("id" to id))
        return (holder as Json).decodeFromJsonElement(ProfileResponse.Companion.serializer(), raw).member
    }

    suspend fun getMembers(view: String, page: Int): MembersResponse {
        val raw = requestJson("members", query = mapOf("view" to view, "page" to page))
        return (holder as Json).decodeFromJsonElement(MembersResponse.Companion.serializer(), raw)
    }

    suspend fun register(fields: Map<String, Any?>): AuthResponse {
        val device = queue as String
        // The device entry is added last, so it replaces any "device" entry in the caller's
        // fields.
        val raw = requestJson("auth/register", form = fields + ("device" to device))
        val response = (holder as Json).decodeFromJsonElement(AuthResponse.Companion.serializer(), raw)
        (state as SessionStore).save(response.token, response.me.id)
        return response
    }

    suspend fun report(id: String, reason: String, details: String, block: Boolean): Any? {
        val raw = requestJson(
            "report",
            form = mapOf(
                "id" to id,
                "reason" to reason,
                "details" to details,
                "block" to if (block) "1" else ""
            )
        )
        return (holder as Json).decodeFromJsonElement(ActionResponse.Companion.serializer(), raw).message
    }

    suspend fun smile(id: String, subject: Int): Any? {
        val raw = requestJson("smile", form = mapOf("id" to id, "subject" to subject))
        return (holder as Json).decodeFromJsonElement(ActionResponse.Companion.serializer(), raw).message
    }

    /**
     * A non-positive before or after is sent as null instead of a number.
     */
    suspend fun getThread(partner: String, before: Long = 0L, after: Long = 0L): ThreadResponse {
        val raw = requestJson(
            "thread",
            query = mapOf(
                "with" to partner,
                "before" to (if (before <= 0L) null else before),
                "after" to (if (after > 0L) after else null)
            )
        )
        return (holder as Json).decodeFromJsonElement(ThreadResponse.Companion.serializer(), raw)
    }

    suspend fun openWebLink(to: String, params: Map<String, Any?>): Any? {
        // Entries in params are added after "to", so a "to" key in params replaces the target.
        val raw = requestJson("weblink", form = mapOf("to" to to) + params)
        return (holder as Json).decodeFromJsonElement(LinkResponse.Companion.serializer(), raw).url
    }

    /** Answers an existing call when [callId] is set, otherwise starts a new one. */
    suspend fun startCall(
        partner: String? = null,
        media: String = "video",
        callId: Long = 0L,
        answer: Boolean = false
    ): Any? {
        if (callId > 0L) {
            // The answer flag is sent as 1 or 0, and partner and media are not sent in this case.
            return openWebLink("call", mapOf("call" to callId, "answer" to if (answer) 1L else 0L))
        }
        return openWebLink("call", mapOf("with" to partner, "media" to media))
    }

    suspend fun declineCall(callId: Long) {
        requestJson("callreply", form = mapOf("call" to callId, "state" to "declined"))
    }

    suspend fun getConfig(): ConfigResponse {
        val raw = requestJson("config")
        return (holder as Json).decodeFromJsonElement(ConfigResponse.Companion.serializer(), raw)
    }

    suspend fun getConversations(): ConversationsResponse {
        val raw = requestJson("conversations")
        return (holder as Json).decodeFromJsonElement(ConversationsResponse.Companion.serializer(), raw)
    }

    suspend fun toggleFavorite(id: String): ActionResponse {
        val raw = requestJson("favorite", form = mapOf("id" to id))
        return (holder as Json).decodeFromJsonElement(ActionResponse.Companion.serializer(), raw)
    }

    suspend fun getFeed(): FeedResponse {
        // The feed is always requested from 0.
        val raw = requestJson("feed", query = mapOf("since" to 0L))
        return (holder as Json).decodeFromJsonElement(FeedResponse.Companion.serializer(), raw)
    }

    suspend fun toggleBlock(id: String): ActionResponse {
        val raw = requestJson("block", form = mapOf("id" to id))
        return (holder as Json).decodeFromJsonElement(ActionResponse.Companion.serializer(), raw)
    }

    /**
     * A request is forwarded to the delegate only when its type is in the declared set; otherwise
     * it is reported and null is returned. An EventPublisher result is wrapped in
     * GuardedEventPublisher before it is handed out.
     */
    override fun getInstance(type: Class<*>): Any? {
        if ((state as Set<Any?>).contains(QualifiedType.of(type))) {
            val instance = (executor as DependencyContainer).getInstance(type)
            if (type != EventPublisher::class.java) {
                return instance
            }
            instance as EventPublisher
            return GuardedEventPublisher(instance)
        }
        MessagingHelper.reportUndeclared("Attempting to request an undeclared dependency ", type, ".")
        return null
    }

    /**
     * Set providers are checked against the declared set in queue, not the one in state.
     */
    override fun getSetProvider(qualified: QualifiedType): DependencyProvider? {
        if ((queue as Set<Any?>).contains(qualified)) {
            return (executor as DependencyContainer).getSetProvider(qualified)
        }
        MessagingHelper.reportUndeclared("Attempting to request an undeclared dependency Provider<Set<", qualified, ">>.")
        return null
    }

    /**
     * Set requests are checked against the declared set in counter.
     */
    override fun getSet(qualified: QualifiedType): Set<*>? {
        if ((counter as Set<Any?>).contains(qualified)) {
            return (executor as DependencyContainer).getSet(qualified)
        }
        MessagingHelper.reportUndeclared("Attempting to request an undeclared dependency Set<", qualified, ">.")
        return null
    }

    /**
     * Converts the class to a QualifiedType and checks it against the provider set in holder.
     */
    override fun getProvider(type: Class<*>): DependencyProvider? {
        return getProvider(QualifiedType.of(type))
    }

    override fun getProvider(qualified: QualifiedType): DependencyProvider? {
        if ((holder as Set<Any?>).contains(qualified)) {
            return (executor as DependencyContainer).getProvider(qualified)
        }
        MessagingHelper.reportUndeclared("Attempting to request an undeclared dependency Provider<", qualified, ">.")
        return null
    }

    override fun getInstance(qualified: QualifiedType): Any? {
        if ((state as Set<Any?>).contains(qualified)) {
            return (executor as DependencyContainer).getInstance(qualified)
        }
        MessagingHelper.reportUndeclared("Attempting to request an undeclared dependency ", qualified, ".")
        return null
    }

    /**
     * Builds a TransportScheduler from five providers read in a fixed order; queue and executor
     * both supply an EventStorage, used as the store and the guard.
     */
    override fun get(): Any? {
        val workExecutor = (state as InstanceProvider).get() as Executor
        val backends = (holder as InstanceProvider).get() as BackendLookup
        val planner = (counter as InstanceProvider).get() as WorkPlanner
        val store = (queue as InstanceProvider).get() as EventStorage
        val guard = (executor as InstanceProvider).get() as EventStorage
        return TransportScheduler(workExecutor, backends, planner, store, guard)
    }

    fun addRegistration(mapper: MappingRule, type: TargetType) {
        (holder as ArrayList<Any?>).add(Pair(mapper, type))
    }

    /**
     * Name and value are checked before anything changes. Existing values for the name are then
     * removed, so the header ends up with only this value.
     */
    fun addHeader(name: String, value: String) {
        val headers = holder as HeaderListBuilder
        HeaderRules.checkName(name)
        HeaderRules.checkValue(value, name)
        headers.removeAll(name)
        HeaderRules.addLenient(headers, name, value)
    }

    fun addListener(factory: LoaderFactory, type: TargetType) {
        (queue as ArrayList<Any?>).add(FactoryEntry(factory, type, 11.toByte()))
    }

    /**
     * Under the lock the filled list and the spare list trade places, so awaiters added after this
     * call go into the other list. Dispatch runs while the lock is still held, and the drained
     * list is cleared for reuse as the next spare.
     */
    fun drainQueue(dispatcher: FrameDispatcher) {
        synchronized(state!!) {
            val pending = queue as ObjectList
            queue = executor as ObjectList
            executor = pending
            val awaiterCount = counter as AtomicCounter
            var current: Int
            // Clears the awaiter count and advances the generation kept in the top bits.
            do {
                current = awaiterCount.get()
            } while (!awaiterCount.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
            val size = pending.size
            for (index in 0 until size) {
                dispatcher.dispatch(pending.get(index))
            }
            pending.clear()
        }
    }

    /**
     * A stored failure fails the new awaiter at once. Otherwise the awaiter is counted and queued,
     * and only the awaiter that brings the count to 1 in a generation runs onFirst, outside the
     * lock.
     */
    fun addObserver(awaiter: FrameAwaiter, onFirst: StartAction): Disposable {
        val generation = IntHolder()
        generation.value = -1
        var first = 0
        synchronized(state!!) {
            val failure = holder as Throwable?
            if (failure != null) {
                awaiter.fail(failure)
                return SharedInstances.NO_OP_HANDLE
            }
            val awaiterCount = counter as AtomicCounter
            var current: Int
            var next: Int
            do {
                current = awaiterCount.get()
                next = current + 1
            } while (!awaiterCount.compareAndSet(current, next))
            // Low 27 bits count waiting awaiters, the bits above hold the generation.
            first = if ((0x7ffffff and next) == 1) 1 else 0
            // The generation is captured for the cancellation handle, so it can tell whether its
            // awaiter belongs to a generation that has already been drained.
            generation.value = next ushr 27 and 0xf
            (queue as ObjectList).add(awaiter)
        }
        if (first != 0) {
            try {
                onFirst.run()
            } catch (e: Throwable) {
                // Only the first failure is stored. It fails every queued awaiter, empties the
                // list and advances the generation, the same reset drainQueue performs.
                synchronized(state!!) {
                    if (holder as Throwable? == null) {
                        holder = e
                        val observers = queue as ObjectList
                        val items = observers.content
                        val size = observers.size
                        for (index in 0 until size) {
                            (items[index] as FrameAwaiter).fail(e)
                        }
                        (queue as ObjectList).clear()
                        val awaiterCount = counter as AtomicCounter
                        var current: Int
                        do {
                            current = awaiterCount.get()
                        } while (!awaiterCount.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        return DisposableWrapper(AwaiterCancellation(awaiter, this, generation, 0.toByte()))
    }

    /**
     * With the installation-ID flag on and a high enough version code, the ID is fetched and then
     * passed through two TokenSteps on a new single-thread executor. Otherwise the request
     * parameters are filled and sent over the older RPC path.
     */
    fun fetchPushToken(): PendingResult {
        val isInstallationIdEnabled = isInstallationIdEnabled()
        if (isInstallationIdEnabled && (executor as MessagingMetadata).versionCode() >= 261200000) {
            val networkExecutor = Executors.newSingleThreadExecutor(NamedThreadFactory("Firebase-Messaging-Network-Io"))
            return (counter as InstallationsService).fetchId().chain(
                networkExecutor,
                TokenStep(this, networkExecutor, 1.toByte())
            ).chain(
                networkExecutor,
                TokenStep(this, networkExecutor, 0.toByte())
            )
        }

        val tokenRpc = queue as TokenRpc
        val senderId = MessagingMetadata.defaultSenderId(tokenRpc.app as AppHandle)
        val bundle = Bundle()

        var result: PendingResult? = null

        // Failures while filling the bundle become a failed result instead of being thrown to the
        // caller.
        try {
            tokenRpc.fillParams(senderId, bundle, isInstallationIdEnabled)
        } catch (interruptedException: InterruptedException) {
            result = Results.forFailure(interruptedException)
        } catch (executionException: ExecutionException) {
            result = Results.forFailure(executionException)
        }

        if (result == null) {
            val rpc = tokenRpc.instanceIdRpc as InstanceIdRpc
            val directExecutor = ImmediateExecutor.INSTANCE
            val metadata = rpc.metadata
            result =
                if (metadata.serviceVersion() < 12000000) {
                    if (metadata.availability() != 0)
                        rpc.sendLegacy(bundle).chain(directExecutor, LegacyRpcFallback(rpc, bundle))
                    else
                        Results.forFailure(IOException("MISSING_INSTANCEID_SERVICE"))
                } else {
                    val client = MessengerClient.getInstance(rpc.context)
                    // Request ids are taken under the client's lock, so concurrent callers get
                    // distinct ids.
                    val requestId = synchronized(client) {
                        client.nextRequestId++
                    }
                    client.send(MessengerRequest(requestId, 1, bundle, 1.toByte()))
                        .then(directExecutor, ResponseMappers.TO_BUNDLE)
                }
        }

        // Every path ends by mapping the result through MessagingHelper on a CallerExecutor.
        return result!!.then(CallerExecutor(), MessagingHelper(tokenRpc))
    }

    /**
     * The app handle is checked with ensureActive before any lookup. The flag is read from the
     * manifest meta-data, and false is returned when there is no PackageManager, the package is
     * not found, or the key is absent.
     */
    fun isInstallationIdEnabled(): Boolean {

        val app = holder as AppHandle

        app.ensureActive()

        val applicationContext = app.context
        try {
            val packageManager = applicationContext.packageManager
            if (packageManager != null) {
                // Without GET_META_DATA, metaData would be null.
                val applicationInfo = packageManager.getApplicationInfo(
                    applicationContext.packageName,
                    PackageManager.GET_META_DATA
                )
                val bundle = applicationInfo.metaData
                if (bundle != null && bundle.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return false
    }

    /**
     * The value is always stored in the map, and any MutableState registered under the key in
     * counter or queue is updated to the same value.
     */
    fun putValue(value: Any?, key: String) {
        (state as LinkedHashMap<String, Any?>)[key] = value
        (counter as LinkedHashMap<String, Any?>)[key]?.let { (it as MutableState).setValue(value) }
        (queue as LinkedHashMap<String, Any?>)[key]?.let { (it as MutableState).setValue(value) }
    }

    suspend fun sendMessage(to: String, body: String): SendResponse {
        val raw = requestJson("send", form = mapOf("to" to to, "body" to body))
        return (holder as Json).decodeFromJsonElement(SendResponse.Companion.serializer(), raw)
    }

    suspend fun registerPush(fcm: String) {
        requestJson("push/register", form = mapOf("fcm" to fcm))
    }

    companion object {

        @JvmStatic
        fun buildUrl(route: String, params: Map<*, *>): String {
            val base = UrlBuilder(1.toByte())
            base.parse(null, System.getProperty("calvilio.api.url", "https://app-host.example/api/"))
            val builder = base.build().toBuilder()
            builder.addQueryParameter("r", route)
            for ((key, value) in params) {
                if (value != null) {
                    builder.addQueryParameter(key as String, value.toString())
                }
            }
            return builder.build().urlString
        }

        @JvmStatic
        fun exceptionOf(task: PendingResult): Exception {
            if (task.error() != null) {
                return task.error()!!
            }
            return ExecutionException(RuntimeException("Unexpected Error"))
        }
    }

    // Declaration only: FrameAwaiter's scheduler mode (a library internal no job runs through).
    fun schedule(request: FrameRequest, scheduler: FrameScheduler): Any? = TODO()
}
