// Declarations only, for the library internals no job runs through (see UiLibraryInternals.kt):
// names that look like Compose runtime/UI types or shared helpers, which other files use too and
// the Compose stand-in may define. Kept apart so that the two can be reconciled into one.
package unnamed

/** Compose's MutableState under the name some files give it (see dj1). */
interface MutableValue {
    var value: Any?
}

interface SingleArgFunction : Function1<Any?, Any?>

interface Lambda1 : Function1<Any?, Any?>

/** Compose's Alignment. */
interface Aligner {
    fun align(size: Long, space: Long, layoutDirection: LayoutDir): Long
}

/** Compose's Shape. */
interface ShapeSpec

enum class LayoutDir { Ltr }

object LayoutUtils {
    @JvmStatic
    fun rootDelegate(delegate: LayoutDelegate): LayoutDelegate = TODO()
}

object Failures {
    @JvmStatic
    fun raiseIllegalState(message: String): Unit = throw IllegalStateException(message)
}

/** Kotlin's marker for a suspended call. */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
