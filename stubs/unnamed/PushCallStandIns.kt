// Stand-ins for Kotlin, kotlinx-coroutines and androidx helpers (ArrayMap, ContextCompat) under
// the renamed names the push and call files use; each hands on to the real library or Android.
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** androidx's ArrayMap as the push data map. */
class StringMap(capacity: Int) : HashMap<String, String>()

object StringUtil {
    @JvmStatic
    fun toLongOrNull(text: String): Long? = text.toLongOrNull()
}

object PermissionUtil {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}

/** Kotlin's list builder (buildList) as CallActivity fills and walks it. */
class StringList : ArrayList<Any?>() {
    override fun listIterator(index: Int): MutableListIterator<Any?> = ListCursor(super.listIterator(index))
}

class ListCursor(private val iterator: MutableListIterator<Any?>) : MutableListIterator<Any?> by iterator

object Lists {
    @JvmStatic
    fun newList() = StringList()

    @JvmStatic
    fun build(list: StringList) = list
}

/** kotlinx's main dispatcher, whose immediate form CallActivity reads as a field. */
class MainDispatcherRef(dispatcher: MainCoroutineDispatcher) {
    @JvmField
    val immediate: MainCoroutineDispatcher = dispatcher.immediate
}

object MainDispatchers {
    @JvmField
    val dispatcher = MainDispatcherRef(Dispatchers.Main)
}

/** A coroutine context (a job plus a dispatcher) under the name CallActivity gives it. */
interface CoroutineContextHolder : CoroutineContext

object CoroutineScopes {
    @JvmStatic
    fun combine(job: JobHandle, dispatcher: CoroutineContext): CoroutineContextHolder =
        object : CoroutineContextHolder, CoroutineContext by job + dispatcher {}
}
