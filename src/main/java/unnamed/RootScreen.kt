package unnamed

import android.content.Context
import com.calvilio.app.FtdApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The app's root: signed out the login form (the join form after "Join"), signed in the shell.
 * It follows the session's user and MainActivity's deep-link flow; a link that comes while signed
 * out waits in the flow until sign-in.
 */
object RootScreen {
    @JvmStatic
    fun render(deepLinks: MutableFlow, composer: oo0, changed: Int) {
        composer.a0(-1027345870)
        val dirty = changed or (if (composer.h(deepLinks)) 4 else 2)
        if (composer.R(dirty and 1, (dirty and 3) != 2)) {
            val context = composer.j(l5.b) as Context
            val session = FtdApp.Companion.instance().getSession()
            val scope = Effects.rememberScope(composer)
            val user = follow(session.currentUser, scope, composer)
            val link = follow(deepLinks, scope, composer)
            // The self-update offer comes first, whoever is signed in.
            UpdateOffer.render(composer, 0)
            val empty = ax.a
            val joining = MainContent.remember(composer, false)
            // Leaving the join form for the login form, after signing in too.
            var toLoginSlot = composer.O()
            if (toLoginSlot === empty) {
                toLoginSlot = object : hn0, sn0 {
                    override fun invoke(): Any? {
                        joining.value = false
                        return Unit
                    }

                    override fun invoke(response: Any?): Any? = invoke()
                }
                composer.j0(toLoginSlot)
            }
            val toLogin = toLoginSlot as hn0
            if (user.value == null) {
                if (joining.value as Boolean) {
                    composer.Z(-1027345871)
                    SignUpScreens.showJoinForm(0, toLogin, toLogin as sn0, composer)
                    composer.p(false)
                } else {
                    composer.Z(-1027345872)
                    var toJoinSlot = composer.O()
                    if (toJoinSlot === empty) {
                        toJoinSlot = object : hn0 {
                            override fun invoke(): Any? {
                                joining.value = true
                                return Unit
                            }
                        }
                        composer.j0(toJoinSlot)
                    }
                    SignUpScreens.showLoginForm(toJoinSlot as hn0, toLogin, composer, 0)
                    composer.p(false)
                }
            } else {
                composer.Z(-1027345873)
                val navigator = RouteController.remember(composer)
                var storeSlot = composer.O()
                if (storeSlot === empty) {
                    storeSlot = Store(ih0.J(0))
                    composer.j0(storeSlot)
                }
                var handledSlot = composer.O()
                if (composer.h(deepLinks) || handledSlot === empty) {
                    handledSlot = MainContent.LinkHandled(deepLinks)
                    composer.j0(handledSlot)
                }
                var upgradeSlot = composer.O()
                if (composer.h(context) || upgradeSlot === empty) {
                    upgradeSlot = MainContent.UpgradeAction(context, scope)
                    composer.j0(upgradeSlot)
                }
                MainContent.render(link.value as DeepLinkData?, handledSlot as ParentNode, storeSlot as Store, navigator,
                    upgradeSlot as Router, composer, 0)
                composer.p(false)
            }
        } else {
            composer.U()
        }
        composer.t()
    }

    /** collectAsState: a state that takes each value of the flow while its slot is kept. */
    private fun follow(flow: StateFlow<*>, scope: CoroutineScope, composer: oo0): dj1 {
        var slot = composer.O()
        if (slot === ax.a) {
            val state = ih0.J(flow.value)
            scope.launch { flow.collect { state.value = it } }
            slot = state
            composer.j0(slot)
        }
        return slot as dj1
    }
}
