// Stand-ins for kotlinx-serialization-json's default Json, its configuration and the factory
// that builds a Json from them, as FtdApp calls them; they build a real Json.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/** The default Json's settings and module. */
class DefaultJson private constructor() {
    @JvmField
    val options = JsonOptions(false, true, false, null, false)

    @JvmField
    val module: SerializersModule? = Json.Default.serializersModule

    companion object {
        @JvmField
        val instance = DefaultJson()
    }
}

/** Json settings: ignore unknown keys, write explicit nulls, coerce input values. */
class JsonOptions(
    @JvmField val ignoreUnknownKeys: Boolean,
    @JvmField val explicitNulls: Boolean,
    @JvmField val coerceInputValues: Boolean,
    @JvmField val provider: Any?,
    @JvmField val flag: Boolean,
)

object JsonFactory {
    @JvmStatic
    fun create(options: JsonOptions, module: SerializersModule): Json = Json {
        ignoreUnknownKeys = options.ignoreUnknownKeys
        explicitNulls = options.explicitNulls
        coerceInputValues = options.coerceInputValues
        serializersModule = module
    }
}
