package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The app's toast, and kotlinx's launch as the push service calls it. */
object CoroutineUtil {
    /** Starts block (a suspend lambda on the scope) at once; flags only mark defaulted arguments. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, flags: Int): Job =
        Coroutines.launch(scope, context, block, flags)

    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
