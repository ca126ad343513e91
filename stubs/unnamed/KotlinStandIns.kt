// Stand-ins for Kotlin, kotlinx-coroutines, kotlinx-serialization-json and androidx helpers, as the
// app's files call them; each hands on to the real library.
@file:JvmName("KotlinStandIns")

package unnamed

import android.content.Context
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.JsonElement

object CoreUtils {
    // Declaration only, for ScrollAnimator (a library internal no job runs through).
    @JvmStatic
    fun until(start: Int, end: Int): IntSpan = TODO()
}

object ArgChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object ValueChecks {
    @JvmStatic
    fun failWithValue(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

/** kotlinx-serialization-json's error for an element of another type than expected. */
object JsonElements {
    @JvmStatic
    fun typeError(element: JsonElement?, expected: String): Nothing =
        throw IllegalArgumentException("Element ${element?.let { it::class }} is not a $expected")
}

object Scopes {
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()

    /** androidx's ViewTreeLifecycleOwner.get. */
    @JvmStatic
    fun findLifecycleOwner(view: android.view.View): Any? =
        ViewTreeViewModelStore.find(view, com.calvilio.app.R.id.view_tree_lifecycle_owner)
}

object ContextCompat {
    /** androidx's ContextCompat.checkSelfPermission. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
