package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calvilio.app.FtdApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/** What the signed-in shell is asked to open (a notification's DeepLinkData). */
interface Host

/** Told once the shell has opened its link, so that the link is not opened again. */
interface ParentNode : Callback0

/** The shell's state kept above the nav host: how many conversations have unread messages. */
class Store(@JvmField val unreadConversations: MutableState)

/** The upgrade action the chat and profile offer when only premium would allow something. */
interface Router : Callback0

/**
 * The signed-in shell: conversations first, then a member's chat ("chat/{id}") and profile
 * ("profile/{id}") through ActionInvoker; back pops. A link in host opens that member's chat.
 */
object MainContent {
    @JvmStatic
    fun render(host: Host?, parent: ParentNode, store: Store, navigator: NavController, router: Router, composer: Composer, changed: Int) {
        composer.startRestartGroup(1741126380)
        val dirty = changed or (if (composer.changed(host)) 4 else 2) or (if (composer.changedInstance(parent)) 32 else 16) or
                (if (composer.changedInstance(store)) 256 else 128) or (if (composer.changedInstance(navigator)) 2048 else 1024) or
                (if (composer.changedInstance(router)) 16384 else 8192)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 0x2492)) {
            val controller = navigator as NavHostController
            val empty = ComposerCompanion.EMPTY
            val keysChanged = composer.changedInstance(controller) or composer.changedInstance(router) or composer.changedInstance(store)
            var builderSlot = composer.rememberedValue()
            if (keysChanged || builderSlot === empty) {
                builderSlot = object : Callback1 {
                    override fun invoke(graph: Any?): Any? {
                        val routes = graph as NavHostController
                        routes.composable("conversations", ConversationsRoute(controller, store))
                        routes.composable("chat/{id}", ActionInvoker(controller, router, 0.toByte()))
                        routes.composable("profile/{id}", ActionInvoker(controller, router, 1.toByte()))
                        return Unit
                    }
                }
                composer.updateRememberedValue(builderSlot)
            }
            NavHostController.host(controller, "conversations", builderSlot as Callback1, composer, 0)
            // After the pass, so that the destinations exist and back returns to conversations.
            Effects.launched(composer, OpenLink(host, navigator, parent), host)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ActionLambda(host, parent, store, navigator, router, changed)
        }
    }

    /** The conversations destination: a header with the unread count over the list. */
    class ConversationsRoute(private val controller: NavHostController, private val store: Store) :
        kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
            val composer = composerArg as Composer
            val empty = ComposerCompanion.EMPTY
            composer.startNode()
            Updater.set(UiConstants.SET_MEASURE_POLICY, composer, ColumnKt.columnMeasurePolicy(Arrangement.TOP, UiConstants.START, composer, 0))
            Updater.set(UiConstants.SET_MODIFIER, composer, SizeKt.FILL_WHOLE_MAX_SIZE)
            val unread = store.unreadConversations.value as Int
            AppBarKt.TopAppBar(Arrangement.rememberComposableLambda(-1457912052, object : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
                override fun invoke(title: Any?, titleChanged: Any?): Any? {
                    text(if (unread > 0) "Messages ($unread unread)" else "Messages", title as Composer)
                    return Unit
                }
            }, composer), ModifierCompanion.INSTANCE, null, null, 0.0f, null, null, composer, 6, 14)
            var openChatSlot = composer.rememberedValue()
            if (composer.changedInstance(controller) || openChatSlot === empty) {
                openChatSlot = NavHandler(controller, 2.toByte())
                composer.updateRememberedValue(openChatSlot)
            }
            var unreadSlot = composer.rememberedValue()
            if (composer.changedInstance(store) || unreadSlot === empty) {
                unreadSlot = object : Callback1 {
                    override fun invoke(count: Any?): Any? {
                        store.unreadConversations.value = count
                        return Unit
                    }
                }
                composer.updateRememberedValue(unreadSlot)
            }
            ChatUi.ConversationsScreen(openChatSlot as Callback1, unreadSlot as Callback1, composer, 0)
            composer.end(true)
            return Unit
        }
    }

    /** LaunchedEffect(host): a link opens that member's chat once, then is handed back as done. */
    class OpenLink(private val host: Host?, private val navigator: NavController, private val parent: ParentNode) : Function2<Any?, Any?, Any?> {
        override fun invoke(scope: Any?, continuation: Any?): Any? {
            if (host is DeepLinkData) {
                navigator.navigate("chat/" + host.from)
                parent.invoke()
            }
            return Unit
        }
    }

    /** Clears the activity's deep link once the shell has opened it. */
    class LinkHandled(private val deepLinks: MutableStateFlow<Any?>) : ParentNode {
        override fun invoke(): Any? {
            deepLinks.value = null
            return Unit
        }
    }

    /** Opens the server's upgrade page in the browser; a failure shows as a toast. */
    class UpgradeAction(private val context: Context, private val scope: CoroutineScope) : Router {
        override fun invoke(): Any? {
            scope.launch {
                try {
                    val url = FtdApp.Companion.instance().getApi().openWebLink("upgrade", emptyMap()) as String
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    CommonUtils.showMessage(context, CommonUtils.errorMessage(e))
                }
            }
            return Unit
        }
    }

    @JvmStatic
    fun text(text: String, composer: Composer) =
        TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)

    /** A state remembered in the composer's next slot, made with initial the first time. */
    fun remember(composer: Composer, initial: Any?): MutableState {
        var slot = composer.rememberedValue()
        if (slot === ComposerCompanion.EMPTY) {
            slot = SnapshotStateKt.mutableStateOf(initial)
            composer.updateRememberedValue(slot)
        }
        return slot as MutableState
    }

    /** A button's content: its label as text. */
    fun label(label: String, composer: Composer) = Arrangement.rememberComposableLambda(label.hashCode(), object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(row: Any?, content: Any?, changed: Any?): Any? {
            text(label, content as Composer)
            return Unit
        }
    }, composer)
}
