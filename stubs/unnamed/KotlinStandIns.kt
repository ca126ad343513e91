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

typealias TaskContinuation = Continuation<Any?>
typealias ContinuationFrame = Continuation<Any?>
typealias TaskScope = CoroutineScope

/** Kotlin's Unit as the Java lambdas name it. */
class UnitResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE = UnitResult()

        @JvmField
        val VALUE = Unit
    }
}

class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = UnitValue()
    }
}

object CoreUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)

    // Declaration only, for ScrollAnimator (a library internal no job runs through).
    @JvmStatic
    fun until(start: Int, end: Int): IntSpan = TODO()
}

object Checks {
    @JvmStatic
    fun throwUninitialized(name: String) {
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    }

    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = a == b
}

object KotlinChecks {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = a == b
}

object Equality {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = a == b
}

object CollectionUtils {
    @JvmStatic
    fun mapCapacity(expectedSize: Int) = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3
}

/** Kotlin's empty map. */
object NoEntries {
    @JvmField
    val INSTANCE: Map<Any?, Any?> = emptyMap()
}

object StringUtils {
    @JvmStatic
    fun take(text: String, count: Int) = text.take(count)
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

/** A state flow (kotlinx's MutableStateFlow) under the name the activity and app use. */
interface MutableFlow : MutableStateFlow<Any?>

/** A job (kotlinx's SupervisorJob) under the name the app uses. */
interface JobHandle : CompletableJob

/** A coroutine scope that its owner cancels by hand. */
class ManualScope(override val coroutineContext: CoroutineContext) : CoroutineScope

object Scopes {
    @JvmStatic
    fun supervisorJob(): JobHandle = object : JobHandle, CompletableJob by SupervisorJob() {}

    /** androidx's ViewTreeLifecycleOwner.get. */
    @JvmStatic
    fun findLifecycleOwner(view: android.view.View): Any? =
        ViewTreeViewModelStore.find(view, com.calvilio.app.R.id.view_tree_lifecycle_owner)
}

object Compat {
    @JvmStatic
    fun scopeOf(job: JobHandle) = ManualScope(CoroutineScope(job).coroutineContext)

    @JvmStatic
    fun mutableFlowOf(value: Any?): MutableFlow = object : MutableFlow, MutableStateFlow<Any?> by MutableStateFlow(value) {}

    /** androidx's ContextCompat.checkSelfPermission. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
