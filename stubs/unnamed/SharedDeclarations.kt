// Stand-ins shared by the library internals (see UiLibraryInternals.kt) and the Compose stand-in:
// Compose's LayoutDirection and the illegal-state helper the coroutine state machines call.
package unnamed

enum class LayoutDir { Ltr }

object Failures {
    @JvmStatic
    fun raiseIllegalState(message: String): Unit = throw IllegalStateException(message)
}
