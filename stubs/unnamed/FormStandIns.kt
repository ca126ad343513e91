// Stand-ins for Kotlin's map, string and number helpers under the renamed names RegisterUserUseCase
// uses; each hands on to the real library.
package unnamed

/** A map entry as kotlin's `to` makes it. */
typealias KeyValue<A, B> = Pair<A, B>

object MapOps {
    @JvmStatic
    fun <K, V> mapOf(vararg entries: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*entries)
}

object StringOps {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}

object NumberParse {
    @JvmStatic
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}
