// Stand-ins for kotlinx-serialization-json's default Json, its configuration and the factory
// that builds a Json from them, under the renamed names FtdApp uses; they build a real Json.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/** The default Json's settings and module. */
class AppConfig private constructor() {
    @JvmField
    val options = ConfigOptions(false, true, false, null, false)

    @JvmField
    val module: SerializersModule? = Json.Default.serializersModule

    companion object {
        @JvmField
        val instance = AppConfig()
    }
}

/** Json settings: ignore unknown keys, write explicit nulls, coerce input values. */
class ConfigOptions(
    @JvmField val ignoreUnknownKeys: Boolean,
    @JvmField val explicitNulls: Boolean,
    @JvmField val coerceInputValues: Boolean,
    @JvmField val provider: Any?,
    @JvmField val flag: Boolean,
)

object ConnectionFactory {
    @JvmStatic
    fun create(options: ConfigOptions, module: SerializersModule): Json = Json {
        ignoreUnknownKeys = options.ignoreUnknownKeys
        explicitNulls = options.explicitNulls
        coerceInputValues = options.coerceInputValues
        serializersModule = module
    }
}
