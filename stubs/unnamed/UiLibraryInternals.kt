// Declarations only: library internals that the app's files use and nothing else holds
// (Compose layout coordinates, modifier nodes, placement, pointer input, seekable animations,
// scrolling and flings, frame clocks, emoji loading, a text segment finder, DI and view-model
// factories, kotlinx-serialization's collection serializers). No job runs through them; they are
// here, with only the members those files use, so that the files compile.
package unnamed

import android.os.Handler
import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Layout coordinates (WrappedCoordinates)
interface LayoutCoords {
    fun transformToScreen(matrix: FloatArray)
    fun localPositionOf(source: LayoutCoords, relativeToSource: Long): Long
    fun transformFrom(source: LayoutCoords, matrix: FloatArray)
    fun localBoundingBoxOf(source: LayoutCoords, clip: Boolean): Bounds
    fun size(): Long
    fun localToWindow(position: Long): Long
    fun isAttached(): Boolean
    fun localToRoot(position: Long): Long
    fun windowToLocal(position: Long): Long
    fun localToScreen(position: Long): Long
    fun parentCoordinates(): LayoutCoords?
    fun positionOf(source: LayoutCoords, relativeToSource: Long): Long
    fun screenToLocal(position: Long): Long
}

abstract class LayoutCoordinator(@JvmField val layoutNode: LayoutTreeNode) : LayoutCoords {
    @JvmField
    var wrappedBy: LayoutCoordinator? = null

    abstract fun onCoordinatesUsed()
    abstract fun findCommonAncestor(other: LayoutCoordinator): LayoutCoordinator
    abstract fun lookaheadDelegate(): LayoutDelegate?
    abstract fun tailNode(): NodeBase
}

class LayoutTreeNode(@JvmField val nodes: NodeChain)

class NodeChain(@JvmField val outerCoordinator: LayoutCoordinator)

abstract class MeasuredItem {
    @JvmField
    var width = 0

    @JvmField
    var height = 0
}

abstract class LayoutDelegate(@JvmField val layoutCoordinator: LayoutCoordinator) : MeasuredItem() {
    @JvmField
    var position = 0L

    @JvmField
    var coordinates: LayoutCoords? = null

    abstract fun positionIn(ancestor: LayoutDelegate, excludingLookahead: Boolean): Long
}

class Bounds

object IntOffsets {
    @JvmStatic
    fun plus(a: Long, b: Long): Long = TODO()

    @JvmStatic
    fun minus(a: Long, b: Long): Long = TODO()
}

object Offsets {
    @JvmStatic
    fun plus(a: Long, b: Long): Long = TODO()

    @JvmStatic
    fun minus(a: Long, b: Long): Long = TODO()
}

object MiscUtils {
    @JvmStatic
    fun round(offset: Long): Long = TODO()

    @JvmStatic
    fun legacyExclusions(): Set<IntArray> = TODO()
}

object Errors {
    /**
     * Throws Kotlin's NotImplementedError, not the IllegalStateException carrying this message
     * that a library illegal-state helper throws.
     */
    @JvmStatic
    fun illegalState(message: String): Unit = TODO()
}

// Modifier elements and their nodes (ToggleElement, FunctionElement)
abstract class NodeBase {
    @JvmField
    var attached = false
}

abstract class ElementBase {
    abstract fun create(): NodeBase
    abstract fun update(node: NodeBase)
}

class BrushSpec(@JvmField val value: Long)

/**
 * The constructor keeps none of its arguments, update throws, and enabled stays false. Compose's
 * modifier nodes hold the values they are given.
 */
class ToggleNode(shape: Shape?, a: Any?, b: Boolean, clip: Boolean, c: Any?, brush: BrushSpec, source: Function0<Any?>) : NodeBase() {
    @JvmField
    var enabled = false

    fun update(shape: Shape?, a: Any?, b: Boolean, clip: Boolean, c: Any?, brush: BrushSpec, source: Function0<Any?>): Unit = TODO()
}

class FunctionNode : NodeBase() {
    @JvmField
    var function: Function1<Any?, Any?>? = null
}

object NodeUpdates {
    @JvmStatic
    fun invalidate(node: NodeBase): Unit = TODO()
}

// Placement (ArrayPassFunction)
abstract class PlacedItem {
    @JvmField
    var width = 0

    @JvmField
    var height = 0
}

class PlacementConfig(@JvmField val alignment: Alignment)

class DualPlacement(
    @JvmField val config: PlacementConfig,
    @JvmField val firstItems: Array<PlacedItem?>,
    @JvmField val firstWidth: Int,
    @JvmField val firstHeight: Int,
    @JvmField val secondItems: Array<PlacedItem?>,
    @JvmField val secondWidth: Int,
    @JvmField val secondHeight: Int,
)

abstract class PlaceScope {
    companion object {
        @JvmStatic
        fun place(scope: PlaceScope, item: PlacedItem, x: Int, y: Int): Unit = TODO()
    }
}

// Pointer input and interactions (EventSink, DragHandler, ValueRelayTask)
interface EventReceiver {
    fun submit(payload: Any?, mode: Int)
    fun accept(event: Any?)
}

class WrappedEvent(@JvmField val payload: Any?)

object EventConstants {
    @JvmField
    val DEFAULT_MODE = 0
}

interface InputChange {
    fun consume()
}

object InputConversions {
    @JvmStatic
    fun convert(change: InputChange, consumed: Boolean): Any? = TODO()
}

interface DragScope

interface MotionSpec

interface MotionState

interface UiInteraction

interface PressEvent

class PressReleased(press: PressEvent) : UiInteraction

class PressCancelled(press: PressEvent) : UiInteraction

interface InteractionSink {
    fun emit(interaction: UiInteraction, completion: Continuation<Any?>): Any?
}

// Seekable animations (ScrollAnimator) and tracks (StateUpdateJob)
abstract class SeekableState {
    @JvmField
    var lastFrameTimeNanos = 0L

    @JvmField
    var durationScale = 0f

    @JvmField
    var pendingAnimations: ItemList? = null

    @JvmField
    var transition: AnimatedTransition? = null

    @JvmField
    var currentAnimation: FrameAnimation? = null

    @JvmField
    var targetState: Any? = null

    abstract fun setFraction(fraction: Float)
    abstract fun updateTransition()

    companion object {
        @JvmStatic
        fun advance(animation: FrameAnimation, playTimeNanos: Long): Unit = TODO()
    }
}

class FrameAnimation {
    @JvmField
    var isComplete = false

    @JvmField
    var targetState: Any? = null

    @JvmField
    var fraction = 0f
}

interface AnimatedTransition {
    fun refreshInitialValues()
}

class ItemList {
    @JvmField
    var size = 0

    @JvmField
    var content: Array<Any?> = emptyArray()

    fun isNotEmpty(): Boolean = TODO()
}

class IntSpan(@JvmField val first: Int, @JvmField val last: Int)

object MathUtils {
    /**
     * Throws NotImplementedError, where kotlin.math's roundToLong rounds to the nearest Long, with
     * ties going towards positive infinity.
     */
    @JvmStatic
    fun roundToLong(value: Double): Long = TODO()
}

object ArrayUtils {
    @JvmStatic
    fun clearRange(array: Array<Any?>, from: Int, to: Int): Unit = TODO()
}

class StateHolder(@JvmField val target: TrackState)

abstract class TrackState {
    @JvmField
    var current: Any? = null

    abstract fun update(current: Any?, amount: Long, count: Int)
}

// Scrolling and flings (OffsetAnimationTask)
enum class ScrollOrientation { Horizontal }

interface ScrollController {
    val flingBehavior: FlingHandler
    val orientation: ScrollOrientation
    fun adjust(value: Float): Float
}

interface FlingHandler {
    fun fling(scope: FlingScopeAdapter, velocity: Float, completion: Continuation<Any?>): Any?
}

interface ScrollScopeHandle

class FlingScopeAdapter(controller: ScrollController, scope: ScrollScopeHandle)

interface VelocityRef {
    var velocity: Long
}

object VelocityMath {
    fun x(velocity: Long): Float = TODO()

    fun y(velocity: Long): Float = TODO()

    fun copyWith(velocity: Long, x: Float, y: Float, mask: Int): Long = TODO()
}

// Actions run by a coroutine (ResumeRoutine)
interface ActionOwner {
    val actions: ActionPair
}

interface ActionPair {
    val primary: PrimaryAction
    val secondary: SecondaryAction
}

interface PrimaryAction {
    fun perform(completion: Continuation<Any?>): Any?
}

interface SecondaryAction {
    fun execute(completion: Continuation<Any?>): Any?
}

// Frame clocks and coroutine context elements (FrameAwaiter; its wrapped mode's frame is
// AwaitFrameContinuation.java)
interface ContextKey

interface TaskContext {
    fun plus(context: TaskContext): TaskContext
    fun get(key: ContextKey): ContextElement?
    fun fold(operation: Function2<Any?, Any?, Any?>, initial: Any?): Any?
    fun minusKey(key: ContextKey): TaskContext
}

interface ContextElement : TaskContext {
    fun getKey(): ContextKey
}

object ContextKeys {
    val frameClock: ContextKey = TODO()
}

object ContextOps {
    fun plus(element: ContextElement, context: TaskContext): TaskContext = TODO()

    fun get(element: ContextElement, key: ContextKey): ContextElement? = TODO()

    fun minusKey(element: ContextElement, key: ContextKey): TaskContext = TODO()
}

interface FrameScheduler

interface ChoreographerDispatcher {
    val choreographer: Choreographer
    val lock: Any
    val pendingCallbacks: MutableList<Any?>
    var callbackScheduled: Boolean
    val dispatchCallback: Choreographer.FrameCallback
}

class Latch {
    val lock = Any()
    var isOpen = false
    var waiters: Any? = null
}

/**
 * Drops mode and delegate, and every member throws. kotlinx.coroutines'
 * CancellableContinuationImpl wraps the delegate and suspends or resumes through it.
 */
class CancellableTask<T>(mode: Int, delegate: Continuation<T>) {
    fun initCancellability(): Unit = TODO()

    fun invokeOnCancellation(handler: Any?): Unit = TODO()

    fun getResult(): Any? = TODO()
}

object ContinuationUtils {
    /**
     * Throws, where kotlin.coroutines.intrinsics' intercepted wraps the continuation with its
     * context's ContinuationInterceptor.
     */
    fun intercepted(completion: Continuation<Any?>): Continuation<Any?> = TODO()
}

class FrameCallbackTask(task: CancellableTask<Unit>, awaiter: FrameAwaiter, onFrame: Function1<Any?, Any?>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long): Unit = TODO()
}

class CancellationAction(owner: Any?, target: Any?, kind: Byte)

class DisposeAction(handle: Any?, kind: Byte)

class FrameRequest {
    var continuation: Any? = null
    var onFrame: Function1<Any?, Any?>? = null
}

// Loading under a mutex on a background dispatcher (LockedBlockRunner)
interface SourceInput

interface SourceOptions

interface SourceHandler

interface LoadResult

interface SuspendSource {
    fun load(frame: Continuation<Any?>): Any?
}

interface AsyncMutex {
    fun lock(completion: Continuation<Any?>): Any?
    fun unlock()
}

class LockedRunContinuation(runner: LockedBlockRunner, completion: Continuation<Any?>) : Continuation<Any?> {
    var label = 0
    var result: Any? = null
    lateinit var mutex: AsyncMutex

    override val context: CoroutineContext
        get() = TODO()

    override fun resumeWith(result: Result<Any?>): Unit = TODO()
}

class RunnerBlock(runner: LockedBlockRunner, kind: Byte)

class BlockTask(block: RunnerBlock, completion: Continuation<Any?>?, kind: Byte)

object DispatcherPool {
    val background: CoroutineContext = TODO()
}

// Emoji loading (StateUpdateCallback)
abstract class LoaderCallback {
    abstract fun onFailed(error: Throwable)
    abstract fun onLoaded(metadata: EmojiMetadata)
}

class EmojiMetadata

class LoaderState(@JvmField val manager: EmojiManager) {
    @JvmField
    var metadata: EmojiMetadata? = null

    @JvmField
    var processor: GlyphProcessor? = null
}

abstract class EmojiManager {
    @JvmField
    var lock: Any? = null

    @JvmField
    var loadState = 0

    @JvmField
    var pendingListeners: MutableCollection<Any?>? = null

    @JvmField
    var mainHandler: Handler? = null

    @JvmField
    var spanFactory: Any? = null

    @JvmField
    var glyphChecker: Any? = null

    abstract fun onLoadFailed(error: Throwable)
}

class GlyphProcessor(metadata: EmojiMetadata?, spanFactory: Any?, glyphChecker: Any?, exclusions: Set<IntArray>)

object Api34Exclusions {
    @JvmStatic
    fun exclusions(): Set<IntArray> = TODO()
}

class ListenerDispatch(listeners: List<Any?>, loadState: Int, error: Throwable?) : Runnable {
    override fun run(): Unit = TODO()
}

// Text segment finder (BoundaryFinderAdapter)
interface BoundaryProvider {
    fun nextEndBoundary(offset: Int): Int
    fun nextStartBoundary(offset: Int): Int
    fun previousEndBoundary(offset: Int): Int
    fun previousStartBoundary(offset: Int): Int
}

// Lazy lists, callbacks, view models (ItemProvider, NoOpCallback, DefaultFactory)
interface ProvidedItem

interface CallbackHandle {
    fun release()
    fun cancel()
}

interface ModelClassRef

interface ModelExtras

abstract class ModelBase

class DefaultModel : ModelBase()

interface ModelFactory {
    fun create(modelClass: ModelClassRef, extras: ModelExtras): ModelBase
}

// kotlinx-serialization's collection serializers (ArrayListSerializer)
abstract class CollectionSerializerBase(elementSerializer: KSerializer<*>) : KSerializer<Any?> {
    /**
     * serialize and deserialize both throw, and elementSerializer is dropped.
     * kotlinx-serialization's collection serializers write or read each element with that
     * serializer.
     */
    override fun serialize(encoder: Encoder, value: Any?): Unit = TODO()

    override fun deserialize(decoder: Decoder): Any? = TODO()
}

@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class ListDescriptor(element: SerialDescriptor) : SerialDescriptor by listSerialDescriptor(element)
