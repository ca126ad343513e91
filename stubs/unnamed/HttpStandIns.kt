// Stand-ins for OkHttp's request, call, response, URL, header and body classes under the renamed
// names the decompiled client uses. Each one hands the real work to OkHttp (okhttp3): a request is
// built from ApiClient's request-builder role and executed by a real OkHttpClient.
@file:JvmName("HttpStandIns")

package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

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

/** A request body. */
abstract class RequestPayload {
    abstract fun toRequestBody(): RequestBody
}

object HttpMethodRules {
    @JvmStatic
    fun permitsBody(method: String): Boolean = HttpMethod.permitsRequestBody(method)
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
        .method(builder.queue as String, (builder.counter as RequestPayload?)?.toRequestBody())
        .build()
}

/** The client under the name PostRequest uses; it holds the real OkHttpClient. */
open class HttpClient(@JvmField val client: OkHttpClient)

/** The client under the name MultipartSendJob and VersionCheckJob use. */
open class HttpEngine(client: OkHttpClient) : HttpClient(client)

/** The client FtdApp builds. */
class HttpClientImpl(builder: HttpClientBuilder) : HttpEngine(
    OkHttpClient.Builder()
        .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
        .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
        .apply { builder.interceptors.forEach { addInterceptor(it) } }
        .build()
)

/** OkHttp's client builder: timeouts in milliseconds and the interceptors. */
class HttpClientBuilder {
    @JvmField
    var connectTimeout: Long = 10_000

    @JvmField
    var readTimeout: Long = 10_000

    @JvmField
    val interceptors: MutableList<Interceptor> = ArrayList()
}

object Durations {
    @JvmStatic
    fun fromSeconds(seconds: Long): Long = TimeUnit.SECONDS.toMillis(seconds)
}

/** One call of a request on a client. */
class HttpCall(private val client: HttpClient, private val request: HttpRequest) {
    fun execute(): HttpResponse = HttpResponse(client.client.newCall(request.request).execute())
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

/** A media type. */
class ContentType(@JvmField val mediaType: MediaType) {
    @JvmField
    val type: String = mediaType.type

    companion object {
        @JvmField
        val FACTORY = ContentTypeFactory()
    }
}

class ContentTypeFactory

class MediaTypeCompanion

object MediaTypes {
    @JvmField
    val companion = MediaTypeCompanion()
}

object MediaTypeParser {
    @JvmStatic
    fun parse(text: String): ContentType = ContentType(text.toMediaType())
}

object Bodies {
    @JvmStatic
    fun create(content: String, type: ContentType?): RequestPayload = TextBodyFactory.create(content, type)
}

object BodyFactory {
    @JvmField
    val initToken = 0
}

object BodyConstants {
    @JvmField
    val MARKER = 0
}

object TextBodyFactory {
    @JvmStatic
    fun create(content: String, type: ContentType?): RequestPayload = object : RequestPayload() {
        override fun toRequestBody() = content.toRequestBody(type?.mediaType)
    }
}

class ByteArrayBody(private val type: ContentType?, private val length: Int, private val bytes: ByteArray) : RequestPayload() {
    override fun toRequestBody() = bytes.toRequestBody(type?.mediaType, 0, length)
}

/** The multipart boundary. */
class ByteSequence(@JvmField val bytes: ByteString) {
    companion object {
        @JvmField
        val DEFAULT = ByteSequence(ByteString.EMPTY)
    }
}

object ByteSequences {
    @JvmStatic
    fun fromString(text: String) = ByteSequence(text.encodeUtf8())
}

/** A multipart body of form parts. */
class MultipartPayload(private val boundary: ByteSequence, private val type: ContentType, private val parts: List<*>) : RequestPayload() {
    override fun toRequestBody(): RequestBody {
        val builder = MultipartBody.Builder(boundary.bytes.utf8()).setType(type.mediaType)
        parts.forEach { builder.addPart(it as MultipartBody.Part) }
        return builder.build()
    }

    companion object {
        @JvmField
        val DEFAULT_TYPE = ContentType(MultipartBody.FORM)
    }
}

object HttpHelpers {
    @JvmStatic
    fun formPart(name: String, fileName: String?, body: RequestPayload): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, fileName, body.toRequestBody())

    @JvmStatic
    fun parseType(text: String) = ContentType(text.toMediaType())
}

object BoundsChecks {
    @JvmStatic
    fun checkRange(size: Int, offset: Long, count: Int) {
        require(offset >= 0 && offset + count <= size) { "offset $offset, count $count, size $size" }
    }
}

object ListUtils {
    @JvmStatic
    fun immutableCopy(list: List<*>): List<*> = list.toList()
}

/** Gets url through the client: the body's bytes, or null when the server did not answer 2xx. */
fun HttpClient.download(url: String): ByteArray? {
    val request = ApiClient(8.toByte())
    request.setBaseUrl(url)
    return HttpCall(this, HttpRequest(request)).execute().use { if (it.successful) it.body.bytes() else null }
}
