/*
 * Renders a one-to-one chat screen, single message bubbles and a pull-to-refresh conversation list
 * by driving a Composer directly, and merges fetched messages into an observable list. ChatScreen
 * keeps its state in remembered snapshot holders and hands those same holders to job objects for
 * loading, updates, older pages, draft tracking, picking and sending, so the jobs and the layout
 * share one set of holders. Each composable opens a restart group, skips its body when its inputs
 * are unchanged, balances every node and replace group it opens, then registers a lambda that
 * reruns it with the same arguments.
 */
package unnamed

import android.content.Context
import android.text.format.DateUtils
import com.calvilio.app.FtdApp
import com.calvilio.app.data.CanSend
import com.calvilio.app.data.ChatPartner
import com.calvilio.app.data.Message
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

object ChatUi {
    /**
     * Built once by splitting a single string on single spaces, so each space-separated token
     * becomes one list element, however many code units it spans; two spaces in a row or a
     * trailing space would add an empty element.
     */
    @JvmField
    val emojis: List<String> = "\ud83d\ude00 \ud83d\ude03 \ud83d\ude04 \ud83d\ude01 \ud83d\ude06 \ud83d\ude05 \ud83d\ude02 \ud83e\udd23 \ud83d\ude0a \ud83d\ude07 \ud83d\ude42 \ud83d\ude09 \ud83d\ude0c \ud83d\ude0d \ud83e\udd70 \ud83d\ude18 \ud83d\ude17 \ud83d\ude19 \ud83d\ude1a \ud83d\ude0b \ud83d\ude1b \ud83d\ude1c \ud83e\udd2a \ud83d\ude1d \ud83e\udd17 \ud83e\udd2d \ud83e\udd2b \ud83e\udd14 \ud83d\ude10 \ud83d\ude0f \ud83d\ude12 \ud83d\ude44 \ud83d\ude2c \ud83d\ude34 \ud83d\ude37 \ud83e\udd12 \ud83d\ude0e \ud83e\udd13 \ud83e\udd73 \ud83d\ude15 \ud83d\ude1f \ud83d\ude41 \ud83d\ude2e \ud83d\ude2f \ud83d\ude32 \ud83d\ude33 \ud83e\udd7a \ud83d\ude22 \ud83d\ude2d \ud83d\ude24 \ud83d\ude20 \ud83d\ude21 \ud83e\udd2f \ud83d\ude31 \ud83d\ude28 \ud83d\ude30 \ud83d\ude25 \ud83d\ude13 \ud83d\udc4d \ud83d\udc4e \ud83d\udc4c \u270c\ufe0f \ud83e\udd1e \ud83e\udd1f \ud83e\udd19 \ud83d\udc4b \ud83d\udc4f \ud83d\ude4c \ud83d\ude4f \ud83d\udcaa \ud83e\udef6 \u2764\ufe0f \ud83e\udde1 \ud83d\udc9b \ud83d\udc9a \ud83d\udc99 \ud83d\udc9c \ud83d\udda4 \ud83e\udd0d \ud83d\udc95 \ud83d\udc9e \ud83d\udc93 \ud83d\udc97 \ud83d\udc96 \ud83d\udc98 \ud83d\udc9d \ud83d\udc8b \ud83c\udf39 \ud83c\udf38 \ud83c\udf3b \ud83c\udf37 \ud83d\udc90 \ud83d\udd25 \u2728 \ud83c\udf89 \ud83c\udf82 \ud83c\udf81 \u2615 \ud83c\udf55 \ud83c\udf54 \ud83c\udf66 \ud83c\udf19 \u2600\ufe0f \ud83c\udf08 \u2b50 \ud83d\ude3a \ud83d\udc36".split(" ")

    /**
     * Fixed list of MIME type strings covering common images, PDF, plain text, the older and the
     * Open XML word-processing, spreadsheet and presentation formats, MPEG audio and MP4 video.
     */
    @JvmField
    val supportedMimeTypes = arrayOf(
        "image/jpeg", "image/png", "image/gif", "image/webp",
        "application/pdf", "text/plain",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "audio/mpeg", "video/mp4",
    )

    /**
     * Draws one message: a full-width row that places the bubble at the end for the user's own
     * messages and at the start otherwise, and inside it a rounded, colored column holding either
     * an unsent notice or the attachment and body, followed by a small time and seen line. changed
     * carries the caller's change bits for message, and they are combined with the composer's own
     * comparison to decide whether the body runs at all.
     */
    @JvmStatic
    fun MessageBubble(message: Message, composer: Composer, changed: Int) {
        val alignStart = Arrangement.START
        // Opened here and closed by endRestartGroup after the if/else, so every path through the
        // body, the skip path included, must leave the groups it opens balanced before that call.
        composer.startRestartGroup(1131659277)
        val dirty = changed or (if (composer.changed(message)) 4 else 2)
        // For message, 4 is or-ed in when the composer sees a change, and 2 otherwise. After masking
        // with 3, dirty equals 2 only when bit 0 is clear and bit 1 is set. For example, changed =
        // 0 with no change reported gives 2, which makes the second argument false.
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val fillMaxWidth = SizeKt.FILL_WHOLE_MAX_WIDTH
            val mine = message.mine
            val text = message.body
            // The arrangement alone decides the side: END for the user's messages and the start
            // arrangement for the partner's, while the row itself spans the full width through
            // fillMaxWidth.
            val rowPolicy = RowKt.rowMeasurePolicy(if (mine) Arrangement.END else alignStart, UiConstants.TOP, composer, 0)
            // The key hash, composition locals and materialized modifier are read before
            // startNode, so they describe the position of the node about to be opened.
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.getCurrentCompositionLocalMap()
            val rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth)
            // On first composition inserting is true and createNode builds the node; on later
            // passes useNode reuses the existing one. The Updater.set calls that follow apply the
            // policy, locals, key hash and modifier to whichever node that is, and each startNode
            // here is matched by an end(true) further down.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
            Updater.set(setMeasurePolicy, composer, rowPolicy)
            val setLocals = UiConstants.SET_RESOLVED_COMPOSITION_LOCALS
            Updater.set(setLocals, composer, rowLocals)
            val setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH
            Updater.set(setKeyHash, composer, rowKeyHash)
            // The outer row sets the key hash with set and then calls updateCompositeKeyHash; the
            // nested nodes below use the single setCompositeKeyHash call instead.
            Updater.updateCompositeKeyHash(composer)
            val setModifier = UiConstants.SET_MODIFIER
            Updater.set(setModifier, composer, rowModifier)
            val widthLimit = SizeElement(Float.NaN, 0.0f, 300.0f, 0.0f, 10)
            // The corner next to the sender's side stays small
            var bottomStart = 4.0f
            // Assigned exactly once in each branch. For the user's message bottomEnd is 4 and
            // bottomStart 18; for the partner's, bottomEnd is 18 and bottomStart 4. The two top
            // corners are 18 in both cases.
            val bottomEnd: Float
            if (mine) {
                bottomEnd = 4.0f
                bottomStart = 18.0f
            } else {
                bottomEnd = 18.0f
            }
            // Modifier order matters here: the clip is applied first, the background then fills
            // the clipped shape, and the 12 and 8 padding is applied inside the colored area.
            val bubbleModifier = PaddingKt.padding(
                BackgroundKt.background(
                    ClipKt.clip(widthLimit, RoundedCornerShape(DpCornerSize(18.0f), DpCornerSize(18.0f), DpCornerSize(bottomEnd), DpCornerSize(bottomStart))),
                    if (mine) AppColors.OWN_MESSAGE else Color.WHITE, Graphics.RECTANGLE_SHAPE
                ), 12.0f, 8.0f
            )
            // Children of the bubble, the time line included, align to the end for the user's
            // messages and to the start otherwise.
            val columnAlignment = if (mine) UiConstants.END else UiConstants.START
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, columnAlignment, composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.getCurrentCompositionLocalMap()
            val columnModifier = ComposedModifierKt.materializeModifier(composer, bubbleModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy)
            Updater.set(setLocals, composer, columnLocals)
            Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
            Updater.set(setModifier, composer, columnModifier)
            // One color serves the body, the file icon and the file name; the unsent notice uses a
            // 0.75 copy of it.
            val textColor: Long = if (mine) Color.WHITE else AppColors.BODY_TEXT
            // An unsent message shows only the notice in place of attachment and body; the time
            // and seen line after this if/else is still drawn.
            if (message.unsent) {
                composer.startReplaceGroup(411760474)
                TextKt.Text(
                    "Message unsent", null, Color.copy(0.75f, textColor), 0L, FontStyle(1), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262106
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(-120194636)
                val file = message.file
                // Every branch starts a replace group and ends it with end(false), even when it
                // draws nothing, so both sides of each if start and end the same groups.
                if (file == null) {
                    composer.startReplaceGroup(-120169093)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-120169092)
                    val modifier = ModifierCompanion.INSTANCE
                    // An image attachment is loaded from file.url at a 220 square with 12 rounded
                    // corners and described by file.name; any other file gets a row of a generic
                    // file icon and its name.
                    if (file.image) {
                        composer.startReplaceGroup(-1727805063)
                        Images.AsyncImage(file.url, file.name, ClipKt.clip(SizeKt.size(modifier, 220.0f), RoundedCornerShapeKt.RoundedCornerShape(12.0f)), composer, 1572864)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1727551483)
                        val filePolicy = RowKt.rowMeasurePolicy(alignStart, UiConstants.CENTER_VERTICALLY, composer, 48)
                        val fileKeyHash = composer.compositeKeyHashCode.hashCode()
                        val fileLocals = composer.getCurrentCompositionLocalMap()
                        val fileModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode()
                        } else {
                            composer.useNode()
                        }
                        Updater.set(setMeasurePolicy, composer, filePolicy)
                        Updater.set(setLocals, composer, fileLocals)
                        Updater.setCompositeKeyHash(fileKeyHash, composer, setKeyHash, composer)
                        Updater.set(setModifier, composer, fileModifier)
                        IconKt.Icon(Images.insertDriveFileIcon(), null, null, textColor, composer, 48, 4)
                        TextKt.Text(
                            file.name, PaddingKt.padding(modifier, 6.0f, 0.0f, 0.0f, 14), textColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 48, 0, 262136
                        )
                        // end(true) closes the file row node opened above; end(false) then closes
                        // the non-image replace group.
                        composer.end(true)
                        composer.end(false)
                    }
                    // The 6 spacer appears only when the message also has body text, so an
                    // attachment-only message has no trailing gap.
                    if (text.length > 0) {
                        composer.startReplaceGroup(221379242)
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 6.0f))
                    } else {
                        composer.startReplaceGroup(-1727150219)
                    }
                    // Closes the spacer group; the next call closes the group opened by the
                    // non-null file branch.
                    composer.end(false)
                    composer.end(false)
                }
                // Body text is drawn at 15 sp and skipped when empty, so an attachment-only
                // message shows just the attachment and the time line.
                if (text.length > 0) {
                    composer.startReplaceGroup(411790865)
                    TextKt.Text(
                        message.body, null, textColor, SpacerKt.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262122
                    )
                } else {
                    composer.startReplaceGroup(-119344709)
                }
                composer.end(false)
                // Closes the outer group of the not-unsent branch.
                composer.end(false)
            }
            // createdAt is in seconds
            val createdAt = message.at
            // A createdAt of 0 or below gives no time text. MINUTE_IN_MILLIS rounds to whole minutes,
            // and the FORMAT_ABBREV_RELATIVE flag
            // selects the short form. For example, createdAt = 1000 s is passed as 1,000,000 ms. "
            // · Seen" is added only to the user's own messages. With no timestamp it becomes the
            // whole label, leading space included.
            val meta = (if (createdAt <= 0L) "" else DateUtils.getRelativeTimeSpanString(
                createdAt * 1000L, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()) + (if (mine && message.seen) " \u00b7 Seen" else "")
            val metaFontSize = SpacerKt.sp(11)
            // The time line uses 11 sp, with a 0.8 copy of white on the user's bubble and the
            // muted color on the partner's.
            TextKt.Text(
                meta, null, if (mine) Color.copy(0.8f, Color.WHITE) else AppColors.MUTED_TEXT, metaFontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 24576, 0, 262122
            )
            // Closes the bubble column node, then the outer row node, in reverse of the order they
            // were opened.
            composer.end(true)
            composer.end(true)
        } else {
            // Taken when shouldExecute returns false; the composer keeps what this group produced
            // last time instead of running the body.
            composer.skipToGroupEnd()
        }
        // A non-null scope gets a block holding message and the original changed value, so a later
        // recomposition of just this scope calls the bubble again with the same inputs.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = OneArgRestartLambda(message, changed, 3.toByte())
        }
    }

    /**
     * Builds the full chat screen for partnerId: a top bar, a weighted message area that shows
     * loading, an error, an empty notice or the message list, and, once loaded without error,
     * either a blocked notice with an optional upgrade button or the input bar. onBack,
     * onOpenProfile and onUpgrade are only handed on to the top bar lambdas and the upgrade
     * button; none of them is invoked here directly.
     */
    @JvmStatic
    fun ChatScreen(
        partnerId: String,
        onBack: Callback0,
        onOpenProfile: Callback1,
        onUpgrade: Callback0,
        composer: Composer,
        changed: Int,
    ) {
        val alignStart = Arrangement.START
        composer.startRestartGroup(1458948090)
        // Each parameter gets two bits, the higher one when the composer reports it changed and
        // the lower one otherwise: 4/2 for partnerId, 32/16 for onBack, 256/128 for onOpenProfile
        // and 2048/1024 for onUpgrade.
        val dirty = changed or (if (composer.changed(partnerId)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onOpenProfile)) 256 else 128) or (if (composer.changedInstance(onUpgrade)) 2048 else 1024)
        // 0x493 is 1171, the four lower bits plus bit 0. With nothing reported changed and changed
        // = 0, dirty is 2 + 16 + 128 + 1024 = 1170, the mask leaves 1170 and the second argument
        // is false. Any parameter change swaps a lower bit for a higher one and makes it true.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // The app and its API client are looked up on every executed pass rather than
            // remembered; changedInstance compares their identity below to decide whether handlers
            // must be rebuilt.
            val app = FtdApp.Companion.instance()
            val api = app.getApi()
            // Every remembered value here follows the same check: a new holder is built only when
            // rememberedValue returns this EMPTY marker, and it is then stored with
            // updateRememberedValue, so later passes get the same holder back. The reads take no
            // key, so which stored value each one returns depends on the order of these calls;
            // inserting, removing or reordering one shifts that pairing.
            val empty = ComposerCompanion.EMPTY
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === empty) {
                // The one scope handed to the updates job, the error action and the send handler.
                scopeSlot = SharedComposables.rememberCoroutineScope(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as CoroutineScope
            // Read from the composition local on each pass and passed to the picker result
            // handler, the top bar actions lambda, the error action and the send handler.
            val context = composer.consume(AndroidCompositionLocalsKt.LOCAL_CONTEXT) as Context
            var messagesSlot = composer.rememberedValue()
            if (messagesSlot === empty) {
                // Created once and shared with the load, updates, older-page and send jobs and the
                // list items builder, so they all work on one list instance.
                messagesSlot = SnapshotStateList()
                composer.updateRememberedValue(messagesSlot)
            }
            val messages = messagesSlot as SnapshotStateList
            var partnerSlot = composer.rememberedValue()
            if (partnerSlot === empty) {
                // Starts as a ChatPartner built from partnerId in both arguments, so the screen
                // has a partner value before any job receives it.
                partnerSlot = SnapshotStateKt.mutableStateOf(ChatPartner(partnerId, partnerId))
                composer.updateRememberedValue(partnerSlot)
            }
            val partner = partnerSlot as MutableState
            var canSendSlot = composer.rememberedValue()
            if (canSendSlot === empty) {
                // Until replaced, the default CanSend decides whether the input bar or the blocked
                // notice is shown once loading ends.
                canSendSlot = SnapshotStateKt.mutableStateOf(CanSend())
                composer.updateRememberedValue(canSendSlot)
            }
            val canSend = canSendSlot as MutableState
            // hasMore, loaded, profileIncomplete, sending and loadingOlder all start false, error
            // starts null and lastTyped starts empty; the jobs below receive these holders and the
            // layout reads them.
            var hasMoreSlot = composer.rememberedValue()
            if (hasMoreSlot === empty) {
                hasMoreSlot = SnapshotStateKt.mutableStateOf(false)
                composer.updateRememberedValue(hasMoreSlot)
            }
            val hasMore = hasMoreSlot as MutableState
            // While this stays false the message area shows only the loading view and the bottom
            // bar is left out entirely.
            var loadedSlot = composer.rememberedValue()
            if (loadedSlot === empty) {
                loadedSlot = SnapshotStateKt.mutableStateOf(false)
                composer.updateRememberedValue(loadedSlot)
            }
            val loaded = loadedSlot as MutableState
            var errorSlot = composer.rememberedValue()
            if (errorSlot === empty) {
                // A non-null value is cast to String and shown as the error text, and it also
                // hides the bottom bar.
                errorSlot = SnapshotStateKt.mutableStateOf(null)
                composer.updateRememberedValue(errorSlot)
            }
            val error = errorSlot as MutableState
            var profileIncompleteSlot = composer.rememberedValue()
            if (profileIncompleteSlot === empty) {
                // Read only when error is set: it chooses the error title and whether an action
                // label is passed.
                profileIncompleteSlot = SnapshotStateKt.mutableStateOf(false)
                composer.updateRememberedValue(profileIncompleteSlot)
            }
            val profileIncomplete = profileIncompleteSlot as MutableState
            var lastTypedSlot = composer.rememberedValue()
            if (lastTypedSlot === empty) {
                lastTypedSlot = SnapshotStateKt.mutableStateOf("")
                composer.updateRememberedValue(lastTypedSlot)
            }
            val lastTyped = lastTypedSlot as MutableState
            var sendingSlot = composer.rememberedValue()
            if (sendingSlot === empty) {
                sendingSlot = SnapshotStateKt.mutableStateOf(false)
                composer.updateRememberedValue(sendingSlot)
            }
            val sending = sendingSlot as MutableState
            var loadingOlderSlot = composer.rememberedValue()
            if (loadingOlderSlot === empty) {
                loadingOlderSlot = SnapshotStateKt.mutableStateOf(false)
                composer.updateRememberedValue(loadingOlderSlot)
            }
            val loadingOlder = loadingOlderSlot as MutableState
            // Shared by the list, the load, updates, older-page and send jobs and the at-top
            // derived state; a changed listState rebuilds those jobs, while the derived state is
            // built once.
            val listState = LazyListState.rememberLazyListState(composer)
            val appChanged = composer.changedInstance(app)
            // Keeps bits 1 to 3 of dirty. It equals 4 when the composer reported partnerId changed
            // and changed adds no other bit there; for example, dirty = 4 | 16 | 128 | 1024 gives
            // 4, while an unchanged partnerId gives 2. The handlers below test it with == 4 to
            // rebuild when the partner changes.
            val partnerDirty = dirty and 0xe
            // The open-chat handler is rebuilt when the app instance differs or the partner
            // changed, so it holds the current app and partnerId pair.
            val openChatChanged = appChanged or (partnerDirty == 4)
            var openChatSlot = composer.rememberedValue()
            if (openChatChanged || openChatSlot === empty) {
                openChatSlot = TwoValueHandlers(app, partnerId, 12.toByte())
                composer.updateRememberedValue(openChatSlot)
            }
            // The handler is passed to DisposableEffect with partnerId as its key.
            SharedComposables.DisposableEffect(partnerId, openChatSlot as Callback1, composer)
            // The initial load job receives the API, partnerId, the list state and the state
            // holders; it is rebuilt only when the API instance, the partner or the list state
            // changes.
            val loadChanged = composer.changedInstance(api) or (partnerDirty == 4) or composer.changed(listState)
            var loadSlot = composer.rememberedValue()
            if (loadChanged || loadSlot === empty) {
                loadSlot = ChatLoadJob(
                    api, partnerId, messages, listState, partner, canSend, hasMore, error, profileIncomplete, loaded,
                    null
                )
                composer.updateRememberedValue(loadSlot)
            }
            // partnerId is the effect key, which matches the condition that rebuilds the job
            // above.
            SharedComposables.LaunchedEffect(loadSlot as Function2<Any?, Any?, Any?>, composer, partnerId)
            // Reading loaded here makes this pass depend on it, and its value becomes a key of the
            // resume effect below, so the updates handler is tied to whether the first load has
            // finished.
            val loadedValue = loaded.value as Boolean
            // The updates handler also captures the coroutine scope, so a new scope instance
            // rebuilds it as well.
            val updatesChanged = composer.changedInstance(scope) or composer.changedInstance(api) or (partnerDirty == 4) or composer.changed(listState)
            var updatesSlot = composer.rememberedValue()
            if (updatesChanged || updatesSlot === empty) {
                updatesSlot = ChatUpdatesJob(scope, messages, api, partnerId, listState, loaded, error, canSend, partner, 0.toByte())
                composer.updateRememberedValue(updatesSlot)
            }
            // Keys are partnerId and loadedValue; partnerDirty is forwarded as the flag argument.
            LazyGridAndEffects.LifecycleResumeEffect(partnerId, loadedValue, null, updatesSlot as Callback1, composer, partnerDirty)
            var atTopSlot = composer.rememberedValue()
            if (atTopSlot === empty) {
                // Derived from listState once and never rebuilt; its value is read below and used
                // as a key for the older-page effect.
                atTopSlot = DerivedStateKt.derivedStateOf(ListStateDerivedValues(listState, 0.toByte()))
                composer.updateRememberedValue(atTopSlot)
            }
            val atTop = atTopSlot as State
            val atTopValue = atTop.value as Boolean
            val hasMoreValue = hasMore.value as Boolean
            val olderChanged = composer.changedInstance(api) or (partnerDirty == 4) or composer.changed(listState)
            var olderSlot = composer.rememberedValue()
            if (olderChanged || olderSlot === empty) {
                // Receives the atTop state itself and the hasMore holder, so the job can read
                // current values, while their plain values serve as the effect keys.
                olderSlot = OlderMessagesJob(messages, api, partnerId, listState, atTop, hasMore, loadingOlder, null)
                composer.updateRememberedValue(olderSlot)
            }
            // With atTopValue and hasMoreValue as keys, the older-page effect gets new keys each
            // time either one flips, for example when the list reaches the top while more history
            // exists.
            SharedComposables.LaunchedEffect(atTopValue, hasMoreValue, olderSlot as Function2<Any?, Any?, Any?>, composer)
            var inputSlot = composer.rememberedValue()
            if (inputSlot === empty) {
                // The draft starts with empty text; it is read by the typing job, the emoji
                // handler, the field, the send check and the send handler.
                inputSlot = SnapshotStateKt.mutableStateOf(TextFieldValue(6, 0L, ""))
                composer.updateRememberedValue(inputSlot)
            }
            val input = inputSlot as MutableState
            var showEmojisSlot = composer.rememberedValue()
            if (showEmojisSlot === empty) {
                showEmojisSlot = SnapshotStateKt.mutableStateOf(false)
                composer.updateRememberedValue(showEmojisSlot)
            }
            val showEmojis = showEmojisSlot as MutableState
            var attachmentSlot = composer.rememberedValue()
            if (attachmentSlot === empty) {
                // Holds the picked Attachment or null. It is read by the chip, the attach button
                // icon and the send check, and handed to the picker result handler, the clear
                // handler and the send handler.
                attachmentSlot = SnapshotStateKt.mutableStateOf(null)
                composer.updateRememberedValue(attachmentSlot)
            }
            val attachment = attachmentSlot as MutableState
            val pickContract = ResultContract(0.toByte())
            val contextChanged = composer.changedInstance(context)
            var pickResultSlot = composer.rememberedValue()
            if (contextChanged || pickResultSlot === empty) {
                // The result handler is rebuilt when the context instance changes and receives the
                // attachment holder.
                pickResultSlot = TwoValueHandlers(context, attachment, 10.toByte())
                composer.updateRememberedValue(pickResultSlot)
            }
            // The returned launcher is handed to the attach button's handler, which is rebuilt
            // whenever the launcher instance changes.
            val picker = SharedComposables.rememberLauncherForActivityResult(pickContract, pickResultSlot as Callback1, composer, 0)
            // Reading the draft text here makes it the key of the typing effect, so every edit of
            // the field gives the effect a new key.
            val draftText = (input.value as TextFieldValue).annotatedString.text
            var typingSlot = composer.rememberedValue()
            if (typingSlot === empty) {
                // Built once with the draft and lastTyped holders; unlike most handlers here, it
                // is not rebuilt on any change.
                typingSlot = DraftEffectJob(input, lastTyped, null, 0.toByte())
                composer.updateRememberedValue(typingSlot)
            }
            SharedComposables.LaunchedEffect(typingSlot as Function2<Any?, Any?, Any?>, composer, draftText)
            val fillMaxSize = SizeKt.FILL_WHOLE_MAX_SIZE
            val screenModifier = ButtonsAndPaddings.systemBarsPadding(fillMaxSize)
            val top = Arrangement.TOP
            val start = UiConstants.START
            // The screen is a top-start column: the top bar, then the weighted message box, then
            // the optional bottom bar.
            val screenPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
            val screenKeyHash = composer.compositeKeyHashCode.hashCode()
            val screenLocals = composer.getCurrentCompositionLocalMap()
            val screenNodeModifier = ComposedModifierKt.materializeModifier(composer, screenModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiConstants.SET_MEASURE_POLICY
            Updater.set(setMeasurePolicy, composer, screenPolicy)
            val setLocals = UiConstants.SET_RESOLVED_COMPOSITION_LOCALS
            Updater.set(setLocals, composer, screenLocals)
            val setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH
            Updater.set(setKeyHash, composer, screenKeyHash)
            Updater.updateCompositeKeyHash(composer)
            val setModifier = UiConstants.SET_MODIFIER
            Updater.set(setModifier, composer, screenNodeModifier)
            val topBarColor = AppColors.HEADER
            val modifier = ModifierCompanion.INSTANCE
            val topBarModifier = BackgroundKt.background(modifier, topBarColor)
            val topBarColors = SharedComposables.topAppBarColors(composer)
            // The three lambdas are remembered under fixed keys and receive, in order, the profile
            // callback with partnerId and the partner holder, the back callback, and the context
            // with partnerId.
            AppBarKt.TopAppBar(
                Arrangement.rememberComposableLambda(-1123530232, ThreeValueContent(onOpenProfile, partnerId, partner, 3.toByte()), composer), topBarModifier,
                Arrangement.rememberComposableLambda(-1103989110, CallbackContent(onBack, 0.toByte()), composer),
                Arrangement.rememberComposableLambda(-790683021, MemberRowContent(context, partnerId, 0.toByte()), composer), 0.0f, null, topBarColors, composer,
                3462, 176
            )
            // Weight 1 with fill true makes the message box take all the height left by the top
            // bar and the bottom bar.
            val weight: Modifier = LayoutWeightElement(1.0f, true)
            val fillMaxWidth = SizeKt.FILL_WHOLE_MAX_WIDTH
            val weightedWidth = weight.then(fillMaxWidth)
            val listBackground = AppColors.LIGHT_BACKGROUND
            val rectangle = Graphics.RECTANGLE_SHAPE
            val listBoxModifier = BackgroundKt.background(weightedWidth, listBackground, rectangle)
            // The box holds whichever of loading, error, empty or list is current, placed from the
            // top start.
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.TOP_START, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.getCurrentCompositionLocalMap()
            val boxNodeModifier = ComposedModifierKt.materializeModifier(composer, listBoxModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            Updater.set(setMeasurePolicy, composer, boxPolicy)
            Updater.set(setLocals, composer, boxLocals)
            Updater.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer)
            Updater.set(setModifier, composer, boxNodeModifier)
            // Until loaded, only loadingView is drawn. After loading, an error takes precedence over an
            // empty list, and messages are listed only when neither applies.
            if (!(loaded.value as Boolean)) {
                composer.startReplaceGroup(551255687)
                SharedComposables.loadingView(null, composer, 0)
                composer.end(false)
            } else {
                // Stays null unless the profile is incomplete, so a plain error gets no action
                // label.
                var action: String? = null
                if (error.value != null) {
                    composer.startReplaceGroup(551257285)
                    // With profileIncomplete true, the title is the profile prompt and the action
                    // label is set; otherwise only the generic title and the error text are
                    // passed.
                    val title = if (profileIncomplete.value as Boolean) "Complete your profile first"
                    else "Could not open this chat"
                    val errorText = error.value as String
                    if (profileIncomplete.value as Boolean) {
                        action = "Complete my profile"
                    }
                    val actionChanged = composer.changedInstance(context) or composer.changedInstance(scope)
                    var actionSlot = composer.rememberedValue()
                    if (actionChanged || actionSlot === empty) {
                        // Rebuilt when the context or scope instance changes, and passed as the
                        // action handler whether or not a label is set.
                        actionSlot = WebLinkJob(context, scope, 0.toByte())
                        composer.updateRememberedValue(actionSlot)
                    }
                    SharedComposables.statusMessage(title, errorText, action, actionSlot as Callback0, composer, 0, 0)
                    composer.end(false)
                } else if (messages.isEmpty()) {
                    composer.startReplaceGroup(551265628)
                    // Shown only after loading with no error and an empty list; the name comes
                    // from the current partner value, which may still be the initial one built
                    // from partnerId.
                    SharedComposables.statusMessage(
                        "No messages yet", "Say hello to ${(partner.value as ChatPartner).name}!", null, null,
                        composer, 6, 12
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-90536754)
                    // The list content gets 12 on all four sides and 6 between items.
                    val listPadding = PaddingValues(12.0f, 12.0f, 12.0f, 12.0f)
                    val itemSpacing = SpacedAligned(6.0f, true, AlignmentLambda(2.toByte()))
                    var itemsSlot = composer.rememberedValue()
                    if (itemsSlot === empty) {
                        // Created once with the messages list and the hasMore holder, so it works
                        // on the same instances that the jobs update.
                        itemsSlot = TwoValueHandlers(messages, hasMore, 11.toByte())
                        composer.updateRememberedValue(itemsSlot)
                    }
                    // Uses the shared listState, so the jobs that received it work with the same
                    // scroll state as the list.
                    LazyDslKt.LazyColumn(
                        805331334, 488, null, itemSpacing, null, null, itemsSlot as Callback1, composer, listState,
                        fillMaxSize, listPadding, false
                    )
                    composer.end(false)
                }
            }
            // Closes the message box node; the bottom bar is its sibling in the screen column.
            composer.end(true)
            // Both the blocked notice and the input bar need a finished load and no error;
            // otherwise the else branch opens and closes an empty group.
            if ((loaded.value as Boolean) && error.value == null) {
                composer.startReplaceGroup(-599440489)
                // A CanSend with ok false replaces the whole input bar with its error text and,
                // when upgrade is set, an upgrade button.
                if (!(canSend.value as CanSend).ok) {
                    composer.startReplaceGroup(-599514796)
                    // The full-width notice background is padded for the navigation bar and then
                    // by 16 inside.
                    val blockedModifier = PaddingKt.padding(ButtonsAndPaddings.navigationBarsPadding(BackgroundKt.background(fillMaxWidth, AppColors.NOTICE_BACKGROUND, rectangle)), 16.0f)
                    val blockedPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    val blockedKeyHash = composer.compositeKeyHashCode.hashCode()
                    val blockedLocals = composer.getCurrentCompositionLocalMap()
                    val blockedNodeModifier = ComposedModifierKt.materializeModifier(composer, blockedModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, blockedPolicy)
                    Updater.set(setLocals, composer, blockedLocals)
                    Updater.setCompositeKeyHash(blockedKeyHash, composer, setKeyHash, composer)
                    Updater.set(setModifier, composer, blockedNodeModifier)
                    TextKt.Text(
                        (canSend.value as CanSend).error, null, AppColors.NOTICE_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138
                    )
                    if ((canSend.value as CanSend).upgrade) {
                        composer.startReplaceGroup(1157634010)
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 10.0f))
                        // (dirty shr 9) and 0xe moves the onUpgrade bits down into the button's
                        // first parameter slot: a changed onUpgrade (2048) becomes 4, an unchanged
                        // one (1024) becomes 2.
                        ButtonsAndPaddings.Button(
                            onUpgrade, fillMaxWidth, false, null, null, null, null, null, ClipKt.UPGRADE_LABEL, composer,
                            ((dirty shr 9) and 0xe) or 0x30000030, 508
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1157803146)
                        composer.end(false)
                    }
                    // Closes the notice column node, then the not-ok group.
                    composer.end(true)
                    composer.end(false)
                } else {
                    // The input bar stacks the optional attachment chip, the optional emoji grid
                    // and the input row in one white column.
                    composer.startReplaceGroup(1089058194)
                    val white = Color.WHITE
                    val inputBarModifier = ButtonsAndPaddings.navigationBarsPadding(BackgroundKt.background(fillMaxWidth, white, rectangle))
                    val inputBarPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                    val inputBarKeyHash = composer.compositeKeyHashCode.hashCode()
                    val inputBarLocals = composer.getCurrentCompositionLocalMap()
                    val inputBarNodeModifier = ComposedModifierKt.materializeModifier(composer, inputBarModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, inputBarPolicy)
                    Updater.set(setLocals, composer, inputBarLocals)
                    Updater.setCompositeKeyHash(inputBarKeyHash, composer, setKeyHash, composer)
                    Updater.set(setModifier, composer, inputBarNodeModifier)
                    // The chip is shown only while an attachment is picked.
                    val picked = attachment.value as Attachment?
                    if (picked == null) {
                        composer.startReplaceGroup(-877592636)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-877592635)
                        // The chip gets an outer 12 and 8 padding, is clipped to 12 rounded
                        // corners, filled with the list background, then given an inner 12
                        // padding.
                        val chipModifier = PaddingKt.padding(
                            BackgroundKt.background(
                                ClipKt.clip(PaddingKt.padding(fillMaxWidth, 12.0f, 8.0f, 12.0f, 8), RoundedCornerShapeKt.RoundedCornerShape(12.0f)),
                                listBackground, rectangle
                            ), 12.0f, 0.0f, 0.0f, 14
                        )
                        val chipPolicy = RowKt.rowMeasurePolicy(alignStart, UiConstants.CENTER_VERTICALLY, composer, 48)
                        val chipKeyHash = composer.compositeKeyHashCode.hashCode()
                        val chipLocals = composer.getCurrentCompositionLocalMap()
                        val chipNodeModifier = ComposedModifierKt.materializeModifier(composer, chipModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode()
                        } else {
                            composer.useNode()
                        }
                        Updater.set(setMeasurePolicy, composer, chipPolicy)
                        Updater.set(setLocals, composer, chipLocals)
                        Updater.setCompositeKeyHash(chipKeyHash, composer, setKeyHash, composer)
                        Updater.set(setModifier, composer, chipNodeModifier)
                        val icon: ImageVector
                        // An image MIME type gets the image icon; any other type gets the generic
                        // file icon that the bubbles use too.
                        if (picked.mimeType.startsWith("image/")) {
                            // Image icon vector, built once and cached
                            var imageIcon = LazyGridAndEffects.imageIcon
                            if (imageIcon == null) {
                                // The vector is built with 24 for each of its four dimensions and
                                // a solid black fill.
                                val builder = ImageVectorBuilder("Filled.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val fill = SolidColor(Color.BLACK)
                                val path = PathBuilder(16.toByte())
                                path.moveTo(21.0f, 19.0f)
                                path.verticalLineTo(5.0f)
                                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                                path.horizontalLineTo(5.0f)
                                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                path.verticalLineToRelative(14.0f)
                                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                path.horizontalLineToRelative(14.0f)
                                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                path.close()
                                path.moveTo(8.5f, 13.5f)
                                path.lineToRelative(2.5f, 3.01f)
                                path.lineTo(14.5f, 12.0f)
                                path.lineToRelative(4.5f, 6.0f)
                                path.horizontalLineTo(5.0f)
                                path.lineToRelative(3.5f, -4.5f)
                                path.close()
                                ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
                                imageIcon = builder.build()
                                LazyGridAndEffects.imageIcon = imageIcon
                            }
                            icon = imageIcon
                        } else {
                            icon = Images.insertDriveFileIcon()
                        }
                        // Tinted with the own-message color for both the image and the file icon.
                        IconKt.Icon(icon, null, null, AppColors.OWN_MESSAGE, composer, 48, 4)
                        // The name and size column takes the width left between the icon and the
                        // clear button, padded 10 from the icon.
                        val infoModifier = PaddingKt.padding(LayoutWeightElement(1.0f, true), 10.0f, 0.0f, 2)
                        val infoPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0)
                        val infoKeyHash = composer.compositeKeyHashCode.hashCode()
                        val infoLocals = composer.getCurrentCompositionLocalMap()
                        val infoNodeModifier = ComposedModifierKt.materializeModifier(composer, infoModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode()
                        } else {
                            composer.useNode()
                        }
                        Updater.set(setMeasurePolicy, composer, infoPolicy)
                        Updater.set(setLocals, composer, infoLocals)
                        Updater.setCompositeKeyHash(infoKeyHash, composer, setKeyHash, composer)
                        Updater.set(setModifier, composer, infoNodeModifier)
                        TextKt.Text(
                            picked.name, null, 0L, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            1572864, 24960, 241598
                        )
                        // Sizes from 1,048,576 bytes show one decimal in MB, so 1,572,864 gives
                        // 1.5 MB; from 1,024 they show whole KB by integer division, so 1,536
                        // gives 1 KB; anything smaller, 0 included, shows bytes. Locale.US keeps
                        // the decimal separator a dot.
                        val size = picked.size
                        val sizeText = if (size >= 1048576L) String.format(Locale.US, "%.1f MB", size / 1048576.0)
                        else if (size >= 1024L) "${size / 1024L} KB" else "$size bytes"
                        val sizeFontSize = SpacerKt.sp(12)
                        TextKt.Text(
                            sizeText, null, AppColors.MUTED_TEXT, sizeFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122
                        )
                        composer.end(true)
                        // Created once around the attachment holder and passed to the trailing
                        // icon button.
                        var clearSlot = composer.rememberedValue()
                        if (clearSlot === empty) {
                            clearSlot = StateClickHandlers(attachment, 3.toByte())
                            composer.updateRememberedValue(clearSlot)
                        }
                        IconButtonKt.IconButton(clearSlot as Callback0, null, false, null, null, ClipKt.REMOVE_ATTACHMENT_ICON, composer, 1572870, 62)
                        composer.end(true)
                        composer.end(false)
                    }
                    // Shown only while showEmojis is true: adaptive cells of 44, a height of 220,
                    // and a divider in the disabled color below.
                    if (showEmojis.value as Boolean) {
                        composer.startReplaceGroup(-876639168)
                        val cells = GridCellsAdaptive(44.0f)
                        val gridModifier = PaddingKt.padding(SizeKt.height(fillMaxWidth, 220.0f), 8.0f, 0.0f, 2)
                        var emojiSlot = composer.rememberedValue()
                        if (emojiSlot === empty) {
                            // Built once with only the draft holder.
                            emojiSlot = StateValueHandlers(input, 15.toByte())
                            composer.updateRememberedValue(emojiSlot)
                        }
                        LazyGridAndEffects.LazyVerticalGrid(
                            cells, gridModifier, null, null, null, null, null, false, null, emojiSlot as Callback1, composer,
                            48, 6, 1020
                        )
                        PaddingKt.HorizontalDivider(null, 0.0f, AppColors.DISABLED, composer, 0, 3)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-876128877)
                        composer.end(false)
                    }
                    val inputRowModifier = PaddingKt.padding(fillMaxWidth, 10.0f)
                    val inputRowPolicy = RowKt.rowMeasurePolicy(alignStart, UiConstants.BOTTOM, composer, 48)
                    val inputRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val inputRowLocals = composer.getCurrentCompositionLocalMap()
                    val inputRowNodeModifier = ComposedModifierKt.materializeModifier(composer, inputRowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode()
                    } else {
                        composer.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, inputRowPolicy)
                    Updater.set(setLocals, composer, inputRowLocals)
                    Updater.setCompositeKeyHash(inputRowKeyHash, composer, setKeyHash, composer)
                    Updater.set(setModifier, composer, inputRowNodeModifier)
                    // The toggle handler is built once around showEmojis, and the button's icon
                    // lambda receives the same holder.
                    var emojiToggleSlot = composer.rememberedValue()
                    if (emojiToggleSlot === empty) {
                        emojiToggleSlot = StateClickHandlers(showEmojis, 4.toByte())
                        composer.updateRememberedValue(emojiToggleSlot)
                    }
                    IconButtonKt.IconButton(
                        emojiToggleSlot as Callback0, SizeKt.size(modifier, 44.0f), false, null, null,
                        Arrangement.rememberComposableLambda(1051452589, StateContent(showEmojis, 5.toByte()), composer), composer, 1572918, 60
                    )
                    // Rebuilt when the picker launcher instance changes, so the button's handler
                    // holds the current launcher.
                    val pickerChanged = composer.changedInstance(picker)
                    var attachSlot = composer.rememberedValue()
                    if (pickerChanged || attachSlot === empty) {
                        attachSlot = LauncherClickHandlers(picker, 8.toByte())
                        composer.updateRememberedValue(attachSlot)
                    }
                    // Its icon lambda receives the attachment holder.
                    IconButtonKt.IconButton(
                        attachSlot as Callback0, SizeKt.size(modifier, 44.0f), false, null, null,
                        Arrangement.rememberComposableLambda(-1981387946, StateContent(attachment, 6.toByte()), composer), composer, 1572912, 60
                    )
                    // The field shows the current draft value; its change handler, built once,
                    // receives the same holder.
                    val inputValue = input.value as TextFieldValue
                    // Weight 1 gives the field the row width left after the two 44 buttons, the 8
                    // spacer and the 52 send button.
                    val fieldModifier = SizeKt.heightIn(LayoutWeightElement(1.0f, true), 0.0f, 140.0f, 1)
                    val fieldShape = RoundedCornerShapeKt.RoundedCornerShape(24.0f)
                    var onValueSlot = composer.rememberedValue()
                    if (onValueSlot === empty) {
                        onValueSlot = StateValueHandlers(input, 16.toByte())
                        composer.updateRememberedValue(onValueSlot)
                    }
                    TextFields.TextField(
                        inputValue, onValueSlot as Callback1, fieldModifier, false, null, ClipKt.MESSAGE_PLACEHOLDER, null, null, null, 0, 0,
                        fieldShape, null, composer, 12582960
                    )
                    SpacerKt.Spacer(composer, SizeKt.size(modifier, 8.0f))
                    // Sending needs text or an attachment, and no send in progress
                    val canSubmit = (!(input.value as TextFieldValue).annotatedString.text.isBlank() || attachment.value != null) &&
                            !(sending.value as Boolean)
                    val sendModifier = SizeKt.size(modifier, 52.0f)
                    val sendColors = TextFields.iconButtonColors(AppColors.OWN_MESSAGE, white, AppColors.DISABLED, composer, 8)
                    // The send handler captures eleven values. It is rebuilt when the scope,
                    // context, API or list state instance changes or the partner changed, but not
                    // for the state holders, which stay the same objects.
                    val sendChanged = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(api) or
                            (partnerDirty == 4) or composer.changed(listState)
                    var sendSlot = composer.rememberedValue()
                    if (sendChanged || sendSlot === empty) {
                        sendSlot = ChatSendJob(
                            scope, input, attachment, sending, api, partnerId, listState, messages, context,
                            showEmojis, canSend
                        )
                        composer.updateRememberedValue(sendSlot)
                    }
                    // canSubmit is the enabled flag, so the button is inactive while a send runs
                    // or when the draft is blank with no attachment; the icon lambda receives
                    // sending.
                    IconButtonKt.IconButton(
                        sendSlot as Callback0, sendModifier, canSubmit, sendColors, null,
                        Arrangement.rememberComposableLambda(-780246603, StateContent(sending, 7.toByte()), composer), composer, 1572912, 48
                    )
                    // Closes the input row node, then the input bar column node, then the can-send
                    // group.
                    composer.end(true)
                    composer.end(true)
                    composer.end(false)
                }
                // Closes the loaded-without-error group.
                composer.end(false)
            } else {
                composer.startReplaceGroup(-595712770)
                composer.end(false)
            }
            // Closes the screen column node opened after the effects.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The restart block keeps all four arguments and the original changed bits.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = FourArgRestartLambda(partnerId, onBack, onOpenProfile, onUpgrade, changed, 0.toByte())
        }
    }

    // Replaces messages with the same id, appends new ones, then keeps the list ordered
    @JvmStatic
    fun mergeMessages(messages: SnapshotStateList, incoming: List<Message>) {
        // Each incoming message costs a scan of the list by id. For example, ids [1, 2] with
        // incoming [2', 3] become [1, 2', 3] before sorting. Two incoming messages with the same
        // id end as one entry holding the later one, and an empty incoming list changes nothing
        // apart from the sort.
        for (message in incoming) {
            val index = messages.indexOfFirst { (it as Message).id == message.id }
            if (index >= 0) {
                messages.set(index, message)
            } else {
                messages.add(message)
            }
        }
        // Lists of 0 or 1 messages are left unsorted; larger ones are sorted with the tagged
        // comparator after every merge, including merges that only replaced items.
        if (messages.size > 1) {
            messages.sortWith(TaggedComparator(7.toByte()))
        }
    }

    /**
     * Shows the conversation list inside a pull-to-refresh box. A load handler goes to the resume
     * effect and a refresh handler to the box; both receive onUnreadCount and the same
     * conversations and error holders that the list content reads.
     */
    @JvmStatic
    fun ConversationsScreen(onOpenChat: Callback1, onUnreadCount: Callback1, composer: Composer, changed: Int) {
        composer.startRestartGroup(-565230502)
        // Only onOpenChat is compared here: 4 when changed, 2 otherwise.
        val dirty = (if (composer.changedInstance(onOpenChat)) 4 else 2) or changed
        // 0x13 is 19. With changed = 16 and onOpenChat unchanged, dirty is 18, the mask gives 18
        // and the second argument is false; with changed = 0 the mask gives 2, so it is true.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val api = FtdApp.Companion.instance().getApi()
            val empty = ComposerCompanion.EMPTY
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === empty) {
                scopeSlot = SharedComposables.rememberCoroutineScope(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as CoroutineScope
            var conversationsSlot = composer.rememberedValue()
            if (conversationsSlot === empty) {
                // null means nothing has been loaded yet; loadConversations stores the response
                // list here.
                conversationsSlot = SnapshotStateKt.mutableStateOf(null)
                composer.updateRememberedValue(conversationsSlot)
            }
            val conversations = conversationsSlot as MutableState
            var errorSlot = composer.rememberedValue()
            if (errorSlot === empty) {
                errorSlot = SnapshotStateKt.mutableStateOf(null)
                composer.updateRememberedValue(errorSlot)
            }
            val error = errorSlot as MutableState
            var refreshingSlot = composer.rememberedValue()
            if (refreshingSlot === empty) {
                refreshingSlot = SnapshotStateKt.mutableStateOf(false)
                composer.updateRememberedValue(refreshingSlot)
            }
            val refreshing = refreshingSlot as MutableState
            // The load and refresh handlers are rebuilt only when the scope or API instance
            // changes, and each captures the onUnreadCount passed at build time.
            val loadChanged = composer.changedInstance(scope) or composer.changedInstance(api)
            var loadSlot = composer.rememberedValue()
            if (loadChanged || loadSlot === empty) {
                loadSlot = ConversationsLoadJob(scope, api, onUnreadCount, conversations, error)
                composer.updateRememberedValue(loadSlot)
            }
            // The load handler goes to the resume effect with a null key and flag 6.
            LazyGridAndEffects.LifecycleResumeEffect(null, loadSlot as Callback1, composer, 6)
            // Reading refreshing here ties the box's indicator flag to the holder that the refresh
            // handler receives.
            val isRefreshing = refreshing.value as Boolean
            val refreshChanged = composer.changedInstance(scope) or composer.changedInstance(api)
            var refreshSlot = composer.rememberedValue()
            if (refreshChanged || refreshSlot === empty) {
                refreshSlot = ConversationsRefreshJob(scope, refreshing, api, onUnreadCount, conversations, error)
                composer.updateRememberedValue(refreshSlot)
            }
            // The box fills the screen, and its content lambda receives the scope, the API, both
            // callbacks and the two holders.
            PullToRefreshKt.PullToRefreshBox(
                isRefreshing, refreshSlot as Callback0, SizeKt.FILL_WHOLE_MAX_SIZE, null, null, null,
                Arrangement.rememberComposableLambda(2135732288, ConversationListContent(scope, api, onUnreadCount, onOpenChat, conversations, error), composer), composer,
                1573248
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // Restarts with both callbacks and the original changed bits.
            restartScope.block = TwoArgRestartLambda(onOpenChat, onUnreadCount, changed, 4.toByte())
        }
    }

    // Loads the conversation list and reports how many conversations have unread messages
    @JvmStatic
    suspend fun loadConversations(api: ApiClient, onUnreadCount: Callback1, conversations: MutableState, error: MutableState) {
        // On success the list is stored before error is cleared, and the unread total is reported
        // last, so a throwing callback leaves the new list in place but sets error. For example,
        // unread counts 0, 3 and 1 report 2, since conversations are counted rather than messages.
        try {
            val response = api.getConversations()
            conversations.value = response.conversations
            error.value = null
            onUnreadCount.invoke((response.conversations as List<com.calvilio.app.data.Conversation>).count { it.unreadCount > 0 })
        } catch (e: Exception) {
            // Any Exception, from the request or the callback, becomes the error message. When the
            // request fails, the previous conversations value is kept and no count is reported.
            error.value = CommonUtils.errorMessage(e)
        }
    }
}
