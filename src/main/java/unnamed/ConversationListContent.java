package unnamed;

import com.calvilio.app.data.Conversation;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The conversations inside pull to refresh: loading, the error with a retry, an empty state, or
 * one row per conversation that opens its chat.
 */
public final class ConversationListContent implements Function3<Object, Object, Object, Object> {
    private final f10 scope;
    private final ApiClient api;
    private final sn0 onUnreadCount;
    private final sn0 onOpenChat;
    private final dj1 conversations;
    private final dj1 error;

    public ConversationListContent(f10 scope, ApiClient api, sn0 onUnreadCount, sn0 onOpenChat, dj1 conversations, dj1 error) {
        this.scope = scope;
        this.api = api;
        this.onUnreadCount = onUnreadCount;
        this.onOpenChat = onOpenChat;
        this.conversations = conversations;
        this.error = error;
    }

    @Override
    public Object invoke(Object box, Object composerObject, Object changed) {
        oo0 composer = (oo0) composerObject;
        List list = (List) conversations.getValue();
        String failure = (String) error.getValue();
        if (list == null && failure == null) {
            composer.Z(2135732289);
            SharedComposables.loadingView(SizeKt.FILL_WHOLE_MAX_SIZE, composer, 0);
            composer.p(false);
        } else if (list == null) {
            composer.Z(2135732290);
            SharedComposables.statusMessage("Could not load your conversations", failure, "Try again", () -> {
                new ConversationsLoadJob(scope, api, onUnreadCount, conversations, error).launch();
                return UnitResult.VALUE;
            }, composer, 0, 0);
            composer.p(false);
        } else if (list.isEmpty()) {
            composer.Z(2135732291);
            SharedComposables.statusMessage("No conversations yet", "When you message someone, it shows here.", null, null, composer, 6, 12);
            composer.p(false);
        } else {
            composer.Z(2135732292);
            // A refresh that failed keeps the list and says why above it.
            if (failure != null) {
                TextKt.Text(failure, PaddingKt.padding(ModifierCompanion.INSTANCE, 12.0f), AppColors.NOTICE_TEXT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262138);
            }
            LazyDslKt.LazyColumn(0, 0, null, null, null, null, (sn0) scopeObject -> {
                ((LazyScope) scopeObject).items(list.size(), index -> ((Conversation) list.get((Integer) index)).member.memberId,
                        (Function4<Object, Object, Object, Object, Object>) (item, index, c, flags) -> {
                            row((Conversation) list.get((Integer) index), (oo0) c);
                            return UnitResult.VALUE;
                        });
                return UnitResult.VALUE;
            }, composer, null, SizeKt.FILL_WHOLE_MAX_SIZE, null, false);
            composer.p(false);
        }
        return UnitResult.VALUE;
    }

    private void row(Conversation conversation, oo0 composer) {
        String memberId = conversation.member.memberId;
        composer.c0();
        Updater.set(UiConstants.SET_MEASURE_POLICY, composer, RowKt.rowMeasurePolicy(Arrangement.START, UiConstants.CENTER_VERTICALLY, composer, 48));
        Updater.set(UiConstants.SET_MODIFIER, composer, Modifiers.clickable(PaddingKt.padding(SizeKt.FILL_WHOLE_MAX_WIDTH, 16.0f, 12.0f), true, () -> onOpenChat.h(memberId)));
        composer.c0();
        Updater.set(UiConstants.SET_MEASURE_POLICY, composer, ColumnKt.columnMeasurePolicy(Arrangement.TOP, UiConstants.START, composer, 0));
        Updater.set(UiConstants.SET_MODIFIER, composer, new LayoutWeightElement(1.0f, true));
        TextKt.Text(conversation.member.name, null, AppColors.BODY_TEXT, 0L, null, conversation.unreadCount > 0 ? FontWeight.BOLD : FontWeight.MEDIUM, 0L, null, 0L, 2,
                false, 1, 0, null, composer, 0, 0, 262098);
        TextKt.Text((conversation.fromSelf ? "You: " : "") + conversation.lastMessage, null, AppColors.MUTED_TEXT, SpacerKt.sp(14), null, null, 0L,
                null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262098);
        composer.p(true);
        if (conversation.unreadCount > 0) {
            composer.Z(2135732293);
            TextKt.Text(String.valueOf(conversation.unreadCount), null, AppColors.ACCENT, SpacerKt.sp(12), null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262098);
            composer.p(false);
        } else {
            composer.Z(2135732294);
            composer.p(false);
        }
        composer.p(true);
    }
}
