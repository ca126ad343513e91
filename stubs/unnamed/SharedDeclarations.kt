// Declarations only, for the library internals no job runs through (see UiLibraryInternals.kt):
// names that look like Compose runtime/UI types or shared helpers, which other files use too and
// the Compose stand-in may define. Kept apart so that the two can be reconciled into one.
package unnamed

enum class LayoutDir { Ltr }

object Failures {
    @JvmStatic
    fun raiseIllegalState(message: String): Unit = throw IllegalStateException(message)
}
