// Stand-in for Coil image loading as FtdApp uses it. Nothing is decoded or drawn: the loader that
// FtdApp.newImageLoader builds fetches the bytes of an image URL through the fetcher registered in
// its components, which uses the app's own HTTP client.
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/** What the application implements to hand out its image loader. */
interface SingletonImageLoaderFactory {
    fun newImageLoader(context: Context): ImageLoader
}

class ImageLoaderBuilder(context: Context) {
    @JvmField
    var components = ComponentRegistry(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())

    @JvmField
    val extras: Any = ExtrasBuilder()

    fun build() = ImageLoader(components)
}

/** The image loader: load(url) fetches the image's bytes and says whether that worked; a null URL loads nothing. */
class ImageLoader(private val components: ComponentRegistry) {
    fun load(url: String?): Boolean =
        url != null && components.fetcherFactories.any { (it as? NetworkFetcherFactory)?.fetch(url) != null }
}

/** The registry: interceptors, mappers, keyers, fetcher factories and decoders. */
class ComponentRegistry(interceptors: List<*>, mappers: List<*>, keyers: List<*>, val fetcherFactories: List<*>, decoders: List<*>)

/** A fetcher factory: a lazily made HTTP client and the type of data it fetches. */
class NetworkFetcherFactory(private val client: Lazy<*>, type: KClass<*>, kind: Byte) {
    fun fetch(url: String): ByteArray? = (client.value as OkHttpClient).download(url)
}

/** Turns what its provider hands out into the fetcher's call factory (the client itself). */
class ValueProvider(private val provider: Function0<Any?>, kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = provider()
}

/** The kind of data the network fetcher takes. */
class CoilUri

object Coroutines {
    /** kotlinx's launch: block is a suspend lambda on the scope; flags only mark defaulted arguments. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, flags: Int): Job =
        @Suppress("UNCHECKED_CAST")
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

/** A key of the loader's extras; it also serves as androidx lifecycle's scope slot (ref). */
class KeyHolder {
    @JvmField
    val ref: Any = AtomicReference<Any?>()
}

object ExtrasKeys {
    @JvmField
    val key = KeyHolder()
}

class MemoryCacheOption(percent: Int)

class ExtrasBuilder {
    @JvmField
    val entries = LinkedHashMap<Any?, Any?>()
}
