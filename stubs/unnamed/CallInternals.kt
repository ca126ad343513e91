// Declarations only: kotlinx-coroutines' default dispatcher, which CallActivity reads but never
// uses. No job runs through it.
package unnamed

class BackgroundDispatcher

object DispatcherSet {
    @JvmField
    val defaultDispatcher = BackgroundDispatcher()
}
