/*
 * Draws the conversation list's body from two shared states, the loaded list and an error text, in
 * one of four branches. When both are null it shows a loading view. An error with no list shows a
 * message whose retry launches a new ConversationsLoadJob. An empty list shows an empty-state
 * text, and otherwise a lazy column shows one row per conversation. Each branch sits in its own
 * replace group, so Compose can swap branches as the states change. Rows open their chat through
 * onOpenChat with the member id.
 */
package unnamed;

import com.calvilio.app.data.Conversation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

/**
 * The conversations inside pull to refresh: loading, the error with a retry, an empty state, or
 * one row per conversation that opens its chat.
 */
public final class ConversationListContent implements Function3<Object, Object, Object, Object> {
    private final CoroutineScope scope;
    private final ApiClient api;
    private final Callback1 onUnreadCount;
    private final Callback1 onOpenChat;
    private final MutableState conversations;
    private final MutableState error;

    public ConversationListContent(CoroutineScope scope, ApiClient api, Callback1 onUnreadCount, Callback1 onOpenChat, MutableState conversations, MutableState error) {
        this.scope = scope;
        this.api = api;
        this.onUnreadCount = onUnreadCount;
        this.onOpenChat = onOpenChat;
        this.conversations = conversations;
        this.error = error;
    }

    @Override
    public Object invoke(Object box, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        List list = (List) conversations.getValue();
        String failure = (String) error.getValue();
        // A null list means no load has succeeded yet, while an empty list is a finished load with
        // no conversations, so the two are handled as different cases.
        if (list == null && failure == null) {
            composer.startReplaceGroup(2135732289);
            SharedComposables.loadingView(SizeKt.FILL_WHOLE_MAX_SIZE, composer, 0);
            composer.end(false);
        } else if (list == null) {
            composer.startReplaceGroup(2135732290);
            SharedComposables.statusMessage("Could not load your conversations", failure, "Try again", () -> {
                // The retry builds a new load job on the same scope and states, so its result
                // reaches this view through conversations and error.
                new ConversationsLoadJob(scope, api, onUnreadCount, conversations, error).launch();
                return Unit.INSTANCE;
            }, composer, 0, 0);
            composer.end(false);
        } else if (list.isEmpty()) {
            composer.startReplaceGroup(2135732291);
            SharedComposables.statusMessage("No conversations yet", "When you message someone, it shows here.", null, null, composer, 6, 12);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2135732292);
            // A refresh that failed keeps the list and says why above it.
            if (failure != null) {
                TextKt.Text(failure, PaddingKt.padding(ModifierCompanion.INSTANCE, 12.0f), AppColors.NOTICE_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262138);
            }
            LazyDslKt.LazyColumn(0, 0, null, null, null, null, (Callback1) scopeObject -> {
                ((LazyScope) scopeObject).items(list.size(), index -> ((Conversation) list.get((Integer) index)).member.memberId,
                        (Function4<Object, Object, Object, Object, Object>) (item, index, c, flags) -> {
                            row((Conversation) list.get((Integer) index), (Composer) c);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            }, composer, null, SizeKt.FILL_WHOLE_MAX_SIZE, null, false);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    private void row(Conversation conversation, Composer composer) {
        // The member id is read once, so the click lambda captures the string rather than the
        // conversation.
        String memberId = conversation.member.memberId;
        composer.startNode();
        Updater.set(UiConstants.SET_MEASURE_POLICY, composer, RowKt.rowMeasurePolicy(Arrangement.START, UiConstants.CENTER_VERTICALLY, composer, 48));
        Updater.set(UiConstants.SET_MODIFIER, composer, Modifiers.clickable(PaddingKt.padding(SizeKt.FILL_WHOLE_MAX_WIDTH, 16.0f, 12.0f), true, () -> onOpenChat.invoke(memberId)));
        composer.startNode();
        Updater.set(UiConstants.SET_MEASURE_POLICY, composer, ColumnKt.columnMeasurePolicy(Arrangement.TOP, UiConstants.START, composer, 0));
        // The text column takes weight 1 with fill, so it uses the space left over and the unread
        // count keeps its width at the row's end.
        Updater.set(UiConstants.SET_MODIFIER, composer, new LayoutWeightElement(1.0f, true));
        TextKt.Text(conversation.member.name, null, AppColors.BODY_TEXT, 0L, null, conversation.unreadCount > 0 ? FontWeight.BOLD : FontWeight.MEDIUM, 0L, null, 0L, 2,
                false, 1, 0, null, composer, 0, 0, 262098);
        // Your own last message gets the prefix "You: ", for example "You: see you then".
        TextKt.Text((conversation.fromSelf ? "You: " : "") + conversation.lastMessage, null, AppColors.MUTED_TEXT, SpacerKt.sp(14), null, null, 0L,
                null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262098);
        composer.end(true);
        // The count is drawn only when it is above zero. The else branch opens an empty group, so
        // both paths keep the same group structure.
        if (conversation.unreadCount > 0) {
            composer.startReplaceGroup(2135732293);
            TextKt.Text(String.valueOf(conversation.unreadCount), null, AppColors.ACCENT, SpacerKt.sp(12), null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262098);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2135732294);
            composer.end(false);
        }
        composer.end(true);
    }
}
