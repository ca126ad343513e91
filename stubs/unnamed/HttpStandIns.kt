// Stand-ins for OkHttp's request, call, response, URL and header classes as the client calls them.
// Each one hands the real work to OkHttp (okhttp3): a request is built from ApiClient's
// request-builder role and executed by the app's OkHttpClient.
@file:JvmName("HttpStandIns")

package unnamed

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink

/** A URL being built (parse, add query parameters) or a built one (toBuilder, urlString). */
class UrlBuilder private constructor(private var builder: HttpUrl.Builder?, val url: HttpUrl?) {
    constructor(kind: Byte) : this(HttpUrl.Builder(), null)

    fun parse(base: HttpUrl?, input: String) {
        builder = input.toHttpUrl().newBuilder()
    }

    fun build(): UrlBuilder = UrlBuilder(null, builder!!.build())

    fun toBuilder(): UrlBuilder = UrlBuilder(url!!.newBuilder(), null)

    fun addQueryParameter(name: String, value: String?) {
        builder!!.addQueryParameter(name, value)
    }

    val urlString: String
        get() = url.toString()
}

/** OkHttp's header list builder. */
class HeaderListBuilder(kind: Byte) {
    @JvmField
    val headers = Headers.Builder()

    fun removeAll(name: String) {
        headers.removeAll(name)
    }
}

object HeaderRules {
    @JvmStatic
    fun checkName(name: String) {
        Headers.Builder().add(name, "")
    }

    @JvmStatic
    fun checkValue(value: String, name: String) {
        Headers.Builder().add(name, value)
    }

    @JvmStatic
    fun addLenient(headers: HeaderListBuilder, name: String, value: String) {
        headers.headers.add(name, value)
    }
}

object SharedInstances {
    @JvmField
    val EMPTY_TAGS: Map<Any, Any> = emptyMap()

    @JvmField
    val NO_OP_HANDLE: Disposable = Disposable {}
}

/** A request taken from ApiClient in its request-builder role (url, method, headers, body). */
class HttpRequest(builder: ApiClient) {
    @JvmField
    val request: Request = Request.Builder()
        .url((builder.state as UrlBuilder).url!!)
        .headers((builder.holder as HeaderListBuilder).headers.build())
        .method(builder.queue as String, builder.counter as RequestBody?)
        .build()
}

/** One call of a request on a client. */
class HttpCall(private val client: OkHttpClient, private val request: HttpRequest) {
    fun execute(): HttpResponse = HttpResponse(client.newCall(request.request).execute())
}

/** A response: status, success and the body. */
class HttpResponse(private val response: Response) : AutoCloseable {
    @JvmField
    val code: Int = response.code

    @JvmField
    val successful: Boolean = response.isSuccessful

    @JvmField
    val body: ResponseText = ResponseText(response)

    override fun close() {
        response.close()
    }
}

/** A response body read as text or bytes. */
class ResponseText(private val response: Response) {
    fun string(): String = response.body!!.string()

    fun bytes(): ByteArray = response.body!!.bytes()
}

/** OkHttp's body of the first length bytes of an array. */
class ByteArrayBody(private val type: MediaType?, private val length: Int, private val bytes: ByteArray) : RequestBody() {
    override fun contentType() = type

    override fun contentLength() = length.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(bytes, 0, length)
    }
}

/** Gets url through the client: the body's bytes, or null when the server did not answer 2xx. */
fun OkHttpClient.download(url: String): ByteArray? {
    val request = ApiClient(8.toByte())
    request.setBaseUrl(url)
    return HttpCall(this, HttpRequest(request)).execute().use { if (it.successful) it.body.bytes() else null }
}
