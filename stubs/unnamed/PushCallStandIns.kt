// Stand-in for kotlinx-coroutines' main dispatcher, as the call screen reads it.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx's main dispatcher, whose immediate form CallActivity reads as a field. */
class MainDispatcherRef(dispatcher: MainCoroutineDispatcher) {
    @JvmField
    val immediate: MainCoroutineDispatcher = dispatcher.immediate
}

object MainDispatchers {
    @JvmField
    val dispatcher = MainDispatcherRef(Dispatchers.Main)
}
