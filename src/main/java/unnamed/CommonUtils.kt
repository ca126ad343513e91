package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/** How the screens report a failure: the text of an exception, shown as a toast. */
object CommonUtils {
    @JvmStatic
    // Only the client's own failures carry a text meant for people.
    fun errorMessage(e: Throwable): String = (e as? ApiException)?.message ?: "Something went wrong."

    @JvmStatic
    fun showMessage(context: Context, text: String) = CoroutineUtil.showToast(context, text)

    /** Declaration only: the library's withContext; no job runs through it. */
    @JvmStatic
    fun switchContext(context: Any?, block: BlockTask, completion: Continuation<Any?>): Any? = TODO()
}
