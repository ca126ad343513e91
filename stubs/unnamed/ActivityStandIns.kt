// Stand-ins for androidx lifecycle (a lifecycle, the process's foreground state, the lifecycle's
// coroutine scope) and activity-result (registry, permission contract, launcher), as
// ComponentActivity, CallActivity and the push service use them.
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

fun interface LifecycleEventObserver {
    fun onStateChanged(state: LifecycleState)
}

class LifecycleRegistry {
    @JvmField
    var state = LifecycleState.INITIALIZED

    /** The slot of the lifecycle's coroutine scope, made on first use. */
    @JvmField
    val scopeHolder = KeyHolder()

    private val observers = ArrayList<LifecycleEventObserver>()

    fun addObserver(observer: LifecycleEventObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: LifecycleEventObserver) {
        observers.remove(observer)
    }

    fun setCurrentState(next: LifecycleState) {
        state = next
        // A copy, as an observer may remove itself.
        for (observer in observers.toList()) observer.onStateChanged(next)
    }
}

/** The process's lifecycle: resumed while any of the app's activities is resumed. */
object ProcessLifecycleOwner {
    @JvmField
    val lifecycle = LifecycleRegistry().apply { state = LifecycleState.CREATED }

    private var resumed = 0

    fun activityResumed() {
        if (resumed++ == 0) lifecycle.setCurrentState(LifecycleState.RESUMED)
    }

    fun activityPaused() {
        if (--resumed == 0) lifecycle.setCurrentState(LifecycleState.CREATED)
    }
}

/** The lifecycle's coroutine scope: cancelled when the lifecycle is destroyed. */
class LifecycleCoroutineScopeImpl(private val lifecycle: LifecycleRegistry, override val coroutineContext: CoroutineContext) :
    CoroutineScope, LifecycleEventObserver {
    fun register() {
        if (lifecycle.state >= LifecycleState.INITIALIZED) lifecycle.addObserver(this) else coroutineContext.cancel()
    }

    override fun onStateChanged(state: LifecycleState) {
        if (state == LifecycleState.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

/** Registers the scope with its lifecycle, run as the scope's first coroutine. */
class ScopeRegisterTask(private val scope: LifecycleCoroutineScopeImpl, completion: Any?, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        scope.register()
        return Unit
    }
}

fun interface ActivityResultCallback {
    fun onActivityResult(result: Any?)
}

/** A registry key's lifecycle and the launcher registrations that follow it. */
class LifecycleContainer(@JvmField val lifecycle: LifecycleRegistry) {
    @JvmField
    val observers = ArrayList<LifecycleEventObserver>()
}

/**
 * RequestMultiplePermissions, the one contract the app registers: asks Android for the
 * permissions and reads back which were granted.
 */
class RequestMultiplePermissions(kind: Byte) {
    fun launch(activity: Activity, input: Any?, requestCode: Int) {
        activity.requestPermissions((input as Array<*>).map { it as String }.toTypedArray(), requestCode)
    }

    fun parseResult(permissions: Array<out String>, grants: IntArray): Map<String, Boolean> =
        permissions.indices.associate { permissions[it] to (grants.getOrNull(it) == PackageManager.PERMISSION_GRANTED) }
}

/** The activity's result registry: each key gets its own request code. */
class ActivityResultRegistry(private val activity: Activity) {
    @JvmField
    val keyToLifecycleContainers = LinkedHashMap<String, LifecycleContainer>()

    private val codes = LinkedHashMap<String, Int>()
    internal val registrations = HashMap<String, LauncherRegistration>()

    fun registerKey(key: String) {
        codes.getOrPut(key) { 0x10000 + codes.size }
    }

    fun launch(key: String, contract: RequestMultiplePermissions, input: Any?) {
        contract.launch(activity, input, codes.getValue(key))
    }

    fun dispatchResult(requestCode: Int, permissions: Array<out String>, grants: IntArray) {
        val key = codes.entries.firstOrNull { it.value == requestCode }?.key ?: return
        registrations[key]?.deliver(permissions, grants)
    }

    fun unregister(key: String) {
        codes.remove(key)
        registrations.remove(key)
        keyToLifecycleContainers.remove(key)
    }
}

/**
 * A key's callback, following its lifecycle: a result reaches the callback while the lifecycle is
 * started and waits for the start otherwise; the key goes when the lifecycle is destroyed.
 */
class LauncherRegistration(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val callback: ActivityResultCallback,
    private val contract: RequestMultiplePermissions,
) : LifecycleEventObserver {
    private var started = false
    private var pending: Any? = null

    init {
        registry.registrations[key] = this
    }

    fun deliver(permissions: Array<out String>, grants: IntArray) {
        val result = contract.parseResult(permissions, grants)
        if (started) callback.onActivityResult(result) else pending = result
    }

    override fun onStateChanged(state: LifecycleState) {
        started = state >= LifecycleState.STARTED
        val result = pending
        if (started && result != null) {
            pending = null
            callback.onActivityResult(result)
        }
        if (state == LifecycleState.DESTROYED) registry.unregister(key)
    }
}

class ActivityResultLauncher(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: RequestMultiplePermissions,
    kind: Byte,
) {
    fun launch(input: Any?) = registry.launch(key, contract, input)
}
