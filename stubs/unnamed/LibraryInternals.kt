// Declarations only: library internals that some of the app's classes also hold (the navigation
// transition in MultipartSendJob, PostRequest's tag 1, VersionCheckJob's other variants, the
// library start-up FtdApp calls last). No job runs through them.
package unnamed

import android.content.Context

abstract class TransitionHolder(@JvmField val transition: TransitionState, @JvmField val targetEntry: MutableState)

interface TransitionState {
    fun currentState(): Any?
}

abstract class NavigationController(@JvmField val navigator: EntryNavigator)

abstract class BackStackEntry(@JvmField val id: String)

class ObjectFloatTable {
    @JvmField
    var metadata: LongArray = LongArray(0)

    @JvmField
    var keys: Array<Any?> = emptyArray()

    @JvmField
    var values: FloatArray = FloatArray(0)

    @JvmField
    var size: Int = 0

    @JvmField
    var capacity: Int = 0
}

interface ListState {
    fun getValue(): Any?
}

abstract class EntryNavigator(@JvmField val entryState: EntryState) {
    abstract fun getState(): NavigatorState
}

abstract class DefaultEntryNavigator(entryState: EntryState) : EntryNavigator(entryState)

interface EntryState {
    fun currentValue(): Any?
}

interface NavigatorState {
    fun markComplete(entry: BackStackEntry)
}

interface SyncClient

interface UpdateSource

interface MessageSource

class ScopedTask(client: SyncClient, updates: UpdateSource, completion: Any?, kind: Byte)

class TaggedTask(client: SyncClient, messages: MessageSource, completion: Any?, kind: Byte)

object Launcher {
    @JvmStatic
    fun launch(scope: Any?, context: Any?, block: Any?, flags: Int): Any? = TODO()
}

interface EffectScope

interface CollectorScope

/** The library start-up FtdApp runs last (push messaging); its service is not rebuilt here. */
object AppUtils {
    @JvmStatic
    fun initialize(context: Context) {
    }

    /** androidx's ViewTreeSavedStateRegistryOwner.get. */
    @JvmStatic
    fun findSavedStateOwner(view: android.view.View): Any? =
        ViewTreeViewModelStore.find(view, com.calvilio.app.R.id.view_tree_saved_state_registry_owner)
}

class InitialValue(value: Int)
