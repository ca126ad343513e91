/*
 * Chooses the top-level screen from the signed-in user. It shows the login or join form while the
 * session's currentUser is null, and MainContent once it holds an id. render follows the session
 * flow and the deep-link flow through states kept in composer slots, so a change in either one
 * recomposes the screen. Callbacks, the Store, the link handler and the upgrade action sit in
 * remembered slots and are only rebuilt when their slot is empty or, for the last two, when their
 * input instance changed.
 */
package unnamed

import android.content.Context
import com.calvilio.app.FtdApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's root: signed out the login form (the join form after "Join"), signed in the shell.
 * It follows the session's user and MainActivity's deep-link flow; a link that comes while signed
 * out waits in the flow until sign-in.
 */
object RootScreen {
    @JvmStatic
    fun render(deepLinks: MutableStateFlow<Any?>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1027345870)
        // Adds 4 to the changed bits when deepLinks is a different instance from last time, and 2
        // otherwise.
        val dirty = changed or (if (composer.changedInstance(deepLinks)) 4 else 2)
        // Example: with changed 0 and the same flow, dirty is 2, so (dirty and 3) != 2 is false
        // and the composer may skip the body.
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val context = composer.consume(AndroidCompositionLocalsKt.LOCAL_CONTEXT) as Context
            val session = FtdApp.Companion.instance().getSession()
            val scope = Effects.rememberScope(composer)
            val user = follow(session.currentUser, scope, composer)
            val link = follow(deepLinks, scope, composer)
            // The self-update offer comes first, whoever is signed in.
            UpdateOffer.render(composer, 0)
            val empty = ComposerCompanion.EMPTY
            // Whether the join form is shown instead of the login form; it starts false.
            val joining = MainContent.remember(composer, false)
            // Leaving the join form for the login form, after signing in too.
            var toLoginSlot = composer.rememberedValue()
            if (toLoginSlot === empty) {
                // The object implements both Callback0 and Callback1, so the join form can use one
                // instance for both of its callbacks. Any response passed in is ignored.
                toLoginSlot = object : Callback0, Callback1 {
                    override fun invoke(): Any? {
                        joining.value = false
                        return Unit
                    }

                    override fun invoke(response: Any?): Any? = invoke()
                }
                composer.updateRememberedValue(toLoginSlot)
            }
            val toLogin = toLoginSlot as Callback0
            // A null user id means signed out.
            if (user.value == null) {
                if (joining.value as Boolean) {
                    composer.startReplaceGroup(-1027345871)
                    SignUpScreens.showJoinForm(0, toLogin, toLogin as Callback1, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1027345872)
                    var toJoinSlot = composer.rememberedValue()
                    if (toJoinSlot === empty) {
                        toJoinSlot = object : Callback0 {
                            override fun invoke(): Any? {
                                joining.value = true
                                return Unit
                            }
                        }
                        composer.updateRememberedValue(toJoinSlot)
                    }
                    SignUpScreens.showLoginForm(toJoinSlot as Callback0, toLogin, composer, 0)
                    composer.end(false)
                }
            } else {
                composer.startReplaceGroup(-1027345873)
                val navigator = NavHostController.remember(composer)
                var storeSlot = composer.rememberedValue()
                // Created once with a state of 0, then kept across recompositions while the user
                // is signed in.
                if (storeSlot === empty) {
                    storeSlot = Store(SnapshotStateKt.mutableStateOf(0))
                    composer.updateRememberedValue(storeSlot)
                }
                var handledSlot = composer.rememberedValue()
                // Rebuilt whenever deepLinks is a new instance, so the handler always works on the
                // flow currently being followed.
                if (composer.changedInstance(deepLinks) || handledSlot === empty) {
                    handledSlot = MainContent.LinkHandled(deepLinks)
                    composer.updateRememberedValue(handledSlot)
                }
                var upgradeSlot = composer.rememberedValue()
                // Rebuilt when the Context instance changes, because the action holds that
                // context.
                if (composer.changedInstance(context) || upgradeSlot === empty) {
                    upgradeSlot = MainContent.UpgradeAction(context, scope)
                    composer.updateRememberedValue(upgradeSlot)
                }
                // link.value is null when no deep link is waiting.
                MainContent.render(link.value as DeepLinkData?, handledSlot as ParentNode, storeSlot as Store, navigator,
                    upgradeSlot as Router, composer, 0)
                composer.end(false)
            }
        } else {
            // When skipped, the slots stored on earlier passes stay as they were.
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()
    }

    /** collectAsState: a state that takes each value of the flow while its slot is kept. */
    private fun follow(flow: StateFlow<*>, scope: CoroutineScope, composer: Composer): MutableState {
        // On the first pass this creates the state and starts one collector; later passes return
        // the same state.
        var slot = composer.rememberedValue()
        if (slot === ComposerCompanion.EMPTY) {
            // Starting from flow.value means the first frame already has the current value before
            // the collector runs.
            val state = SnapshotStateKt.mutableStateOf(flow.value)
            // The collector runs in scope, not in the slot, so it keeps copying values for as long
            // as that scope lives.
            scope.launch { flow.collect { state.value = it } }
            slot = state
            composer.updateRememberedValue(slot)
        }
        return slot as MutableState
    }
}
