/*
 * Builds a member's profile screen and wires its buttons to server actions. profileScreen
 * remembers the member, config, error, last result and upgrade flag in composer slots. It loads
 * the member and then the config in a coroutine keyed on the id, and draws a spinner, the error or
 * the profile. Every action goes through run, which writes the server's message or the error into
 * result and sets the upgrade flag. Favourite and block also keep the state the server returned,
 * which takes precedence over the profile's own flag.
 */
package unnamed

import com.calvilio.app.FtdApp
import com.calvilio.app.data.ActionResponse
import com.calvilio.app.data.ConfigResponse
import com.calvilio.app.data.Profile
import com.calvilio.app.data.ReportReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A member's profile (the screen ActionInvoker's mode 1 shows): loads the member and the config,
 * shows the profile, and its actions (smile with the config's smiles, favourite, block, report
 * with the config's reasons) reach the server and show their result; message opens the chat.
 */
object EditorScreens {
    @JvmStatic
    fun profileScreen(id: String, onBack: Callback0, onMessage: Callback1, onUpgrade: Callback0, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1954312768)
        // Two bits per argument: 4, 32, 256 or 2048 mark it changed, and 2, 16, 128 or 1024
        // unchanged; the low bit of changed passes through.
        val dirty = changed or (if (composer.changed(id)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onMessage)) 256 else 128) or (if (composer.changedInstance(onUpgrade)) 2048 else 1024)
        // (dirty and 0x493) equals 1170 only when all four arguments set their unchanged bits and
        // bit 0 is clear; any other value makes the body run.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val api = FtdApp.Companion.instance().getApi()
            val scope = Effects.rememberScope(composer)
            val empty = ComposerCompanion.EMPTY
            // Each remember takes the composer's next slot, so these calls must keep their order
            // and count on every pass.
            val profile = MainContent.remember(composer, null)
            val config = MainContent.remember(composer, null)
            val error = MainContent.remember(composer, null)
            // The last action's result: its text, and whether an upgrade would allow it.
            val result = MainContent.remember(composer, null)
            val upgrade = MainContent.remember(composer, false)
            // Favourite and block as the server last reported them (null: as the profile says).
            val favourite = MainContent.remember(composer, null)
            val blocked = MainContent.remember(composer, null)
            // The slot holds the launched Job; a new one is launched and stored on the first pass
            // and whenever id changes.
            var loadSlot = composer.rememberedValue()
            if (composer.changed(id) || loadSlot === empty) {
                loadSlot = scope.launch {
                    try {
                        // Member first, then config: if getMember throws, the config is never
                        // requested and the error text shows instead of the profile.
                        profile.value = api.getMember(id)
                        config.value = api.getConfig()
                    } catch (e: Exception) {
                        // If only getConfig fails, the profile still shows, without the smile and
                        // report pickers, and this message is not displayed.
                        error.value = CommonUtils.errorMessage(e)
                    }
                }
                composer.updateRememberedValue(loadSlot)
            }
            composer.startNode()
            Updater.set(UiConstants.SET_MEASURE_POLICY, composer, ColumnKt.columnMeasurePolicy(Arrangement.TOP, UiConstants.START, composer, 0))
            Updater.set(UiConstants.SET_MODIFIER, composer, PaddingKt.padding(SizeKt.FILL_WHOLE_MAX_SIZE, 16.0f))
            button("Back", onBack, composer)
            val member = profile.value as Profile?
            val failure = error.value as String?
            if (member == null) {
                composer.startReplaceGroup(-1954312769)
                if (failure != null) MainContent.text(failure, composer) else Widgets.progress(ModifierCompanion.INSTANCE, composer, 0)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1954312770)
                Images.AsyncImage(member.photo, member.name, SizeKt.size(ModifierCompanion.INSTANCE, 120.0f), composer, 0)
                // With age 30 the line reads "name, 30"; with a null age only the name shows.
                MainContent.text(if (member.age != null) "${member.name}, ${member.age}" else member.name, composer)
                for (line in listOf(member.location, member.heading, member.about)) {
                    // Null or empty location, heading and about values are skipped, so the screen
                    // draws only the lines present.
                    if (!line.isNullOrEmpty()) MainContent.text(line, composer)
                }
                // Makes a click handler that runs call through run and also stores the returned
                // ActionResponse's state in the given state, so the button label follows the
                // server's answer.
                val toggle = { state: MutableState, call: suspend () -> ActionResponse ->
                    object : Callback0 {
                        override fun invoke(): Any? {
                            run(scope, result, upgrade) { call().also { state.value = it.state }.message }
                            return Unit
                        }
                    }
                }
                button("Message", object : Callback0 {
                    override fun invoke(): Any? = onMessage.invoke(id)
                }, composer)
                // Until a toggle has answered, favourite is null and the profile's own flag picks
                // the label; the same holds for blocked below.
                val isFavourite = favourite.value as Boolean? ?: member.favorited
                button(if (isFavourite) "Unfavourite" else "Favourite", toggle(favourite) { api.toggleFavorite(id) }, composer)
                val isBlocked = blocked.value as Boolean? ?: member.blocked
                button(if (isBlocked) "Unblock" else "Block", toggle(blocked) { api.toggleBlock(id) }, composer)
                val settings = config.value as ConfigResponse?
                if (settings != null) {
                    val smiles = settings.smiles as List<String>
                    Widgets.picker("Smile", "", smiles, null, true, object : Callback1 {
                        override fun invoke(smile: Any?): Any? {
                            // The server gets the chosen smile's position in the config's list,
                            // not its text.
                            run(scope, result, upgrade) { api.smile(id, smiles.indexOf(smile)) }
                            return Unit
                        }
                    }, ModifierCompanion.INSTANCE, composer, 0)
                    val reasons = settings.reports as List<ReportReason>
                    Widgets.picker("Report", "", reasons.map { it.label }, null, true, object : Callback1 {
                        override fun invoke(label: Any?): Any? {
                            // The picker is fed exactly these labels; if two reasons share a
                            // label, first picks the earlier one's key.
                            val reason = reasons.first { it.label == label }
                            run(scope, result, upgrade) { api.report(id, reason.key, "", false) }
                            return Unit
                        }
                    }, ModifierCompanion.INSTANCE, composer, 0)
                }
                (result.value as String?)?.let { MainContent.text(it, composer) }
                // Shown only after a failed action whose ApiException asked for an upgrade; the
                // next successful action hides it again.
                if (upgrade.value as Boolean) button("Upgrade", onUpgrade, composer)
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()
    }

    /** Runs an action against the server and shows its result text, or the error. */
    private fun run(scope: CoroutineScope, result: MutableState, upgrade: MutableState, call: suspend () -> Any?) {
        // Launched on the screen's scope; exceptions become result text here instead of
        // propagating.
        scope.launch {
            try {
                // A null message clears the previous result text.
                result.value = call() as String?
                upgrade.value = false
            } catch (e: Exception) {
                result.value = CommonUtils.errorMessage(e)
                // Only an ApiException whose upgrade is true shows the Upgrade button; any other
                // error hides it.
                upgrade.value = (e as? ApiException)?.upgrade == true
            }
        }
    }

    /**
     * Every button on this screen is an enabled text button whose content is its label.
     */
    private fun button(label: String, onClick: Callback0, composer: Composer) =
        ButtonsAndPaddings.TextButton(onClick, null, true, null, null, null, MainContent.label(label, composer), composer, 0, 0)
}
