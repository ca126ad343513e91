// Declarations only: library internals that ApiClient also holds (text-layout bidi, a DI
// container, a frame clock, the Firebase token RPC, Coil's component registry). No job runs
// through them; they are here so that ApiClient compiles.
package unnamed

import android.content.Context
import android.os.Bundle
import android.text.Layout
import java.util.concurrent.Executor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

object LayoutCompat {
    @JvmStatic
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int = TODO()
}

class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)

interface InstanceProvider {
    fun get(): Any?
}

interface DependencyContainer {
    fun getInstance(type: Class<*>): Any?
    fun getSetProvider(qualified: QualifiedType): DependencyProvider?
    fun getSet(qualified: QualifiedType): Set<*>?
    fun getProvider(type: Class<*>): DependencyProvider?
    fun getProvider(qualified: QualifiedType): DependencyProvider?
    fun getInstance(qualified: QualifiedType): Any?
}

class QualifiedType {
    companion object {
        @JvmStatic
        fun of(type: Class<*>): QualifiedType = TODO()
    }
}

interface DependencyProvider

interface EventPublisher

class GuardedEventPublisher(delegate: EventPublisher) : EventPublisher

class StateSaver(owner: Any?, kind: Byte)

class TransportScheduler(executor: Executor, backends: BackendLookup, planner: WorkPlanner, store: EventStorage, guard: EventStorage)

interface BackendLookup

interface WorkPlanner : InstanceProvider

interface EventStorage

class MappingRule

class TargetType

class LoaderFactory

class FactoryEntry(factory: LoaderFactory, type: TargetType, kind: Byte)

interface FrameDispatcher {
    fun dispatch(item: Any?)
}

class ObjectList {
    val size: Int = 0
    val content: Array<Any?> = emptyArray()

    fun get(index: Int): Any? = TODO()

    fun add(item: Any?): Boolean = TODO()

    fun clear(): Unit = TODO()
}

class AtomicCounter(value: Int) {
    private val value = AtomicInteger(value)

    fun get(): Int = value.get()

    fun compareAndSet(expected: Int, next: Int): Boolean = value.compareAndSet(expected, next)
}

fun interface StartAction {
    fun run()
}

fun interface Disposable {
    fun dispose()
}

class IntHolder {
    @JvmField
    var value: Int = 0
}

class DisposableWrapper(cancellation: Any?) : Disposable {
    override fun dispose(): Unit = TODO()
}

class AwaiterCancellation(awaiter: Any?, owner: Any?, generation: IntHolder, kind: Byte)

interface PendingResult {
    fun error(): Exception?
    fun chain(executor: Executor, step: Any?): PendingResult
    fun then(executor: Executor, step: Any?): PendingResult
}

interface MessagingMetadata {
    fun versionCode(): Int
    fun serviceVersion(): Int
    fun availability(): Int

    companion object {
        @JvmStatic
        fun defaultSenderId(app: AppHandle): String = TODO()
    }
}

class NamedThreadFactory(name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = TODO()
}

interface InstallationsService {
    fun fetchId(): PendingResult
}

class TokenStep(owner: Any?, executor: Executor, kind: Byte)

interface TokenRpc {
    val app: Any?
    val instanceIdRpc: Any?
    fun fillParams(senderId: String, params: Bundle, installationIdEnabled: Boolean)
}

interface AppHandle {
    val context: Context
    fun ensureActive()
}

object Results {
    @JvmStatic
    fun forFailure(exception: Exception): PendingResult = TODO()
}

interface InstanceIdRpc {
    val metadata: MessagingMetadata
    val context: Context
    fun sendLegacy(params: Bundle): PendingResult
}

object ImmediateExecutor : Executor {
    @JvmField
    val INSTANCE: Executor = this

    override fun execute(command: Runnable): Unit = TODO()
}

class LegacyRpcFallback(rpc: InstanceIdRpc, params: Bundle)

class MessengerClient {
    var nextRequestId: Int = 0

    fun send(request: MessengerRequest): PendingResult = TODO()

    companion object {
        @JvmStatic
        fun getInstance(context: Context): MessengerClient = TODO()
    }
}

class MessengerRequest(id: Int, what: Int, params: Bundle, kind: Byte)

object ResponseMappers {
    @JvmField
    val TO_BUNDLE: Any? = null
}

class CallerExecutor : Executor {
    override fun execute(command: Runnable): Unit = TODO()
}

class MessagingHelper(rpc: TokenRpc) {
    companion object {
        @JvmStatic
        fun reportUndeclared(prefix: String, what: Any?, suffix: String): Unit = TODO()

        @JvmStatic
        fun failUnsupported(): Unit = TODO()
    }
}
