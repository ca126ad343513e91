// Stand-ins for Kotlin, kotlinx-coroutines and kotlinx-serialization-json helpers under the renamed
// names the decompiled files use; each hands on to the real library.
@file:JvmName("KotlinStandIns")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.CoroutineContext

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

/** A JSON primitive read as its text. */
class PrimitiveView(@JvmField val primitive: JsonPrimitive) {
    fun content(): String? = primitive.contentOrNull

    fun contentOrNull(): String? = primitive.contentOrNull
}

/** kotlinx-serialization-json's element helpers under the name PostRequest uses. */
object JsonElements {
    @JvmField
    val initToken = 0

    @JvmStatic
    fun primitive(element: JsonElement) = PrimitiveView(element.jsonPrimitive)

    @JvmStatic
    fun booleanOrNull(primitive: PrimitiveView): Boolean? = primitive.primitive.booleanOrNull

    @JvmStatic
    fun typeError(element: JsonElement?, expected: String): Nothing =
        throw IllegalArgumentException("Element ${element?.let { it::class }} is not a $expected")
}

/** The same helpers under the name MultipartSendJob uses. */
object JsonNodes {
    @JvmField
    val MARKER = 0

    @JvmStatic
    fun primitive(element: JsonElement) = JsonElements.primitive(element)

    @JvmStatic
    fun booleanOrNull(primitive: PrimitiveView) = JsonElements.booleanOrNull(primitive)

    @JvmStatic
    fun failCast(element: JsonElement?, expected: String): Nothing = JsonElements.typeError(element, expected)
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
