package unnamed;

import com.calvilio.app.data.Conversation;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The conversations inside pull to refresh: loading, the error with a retry, an empty state, or
 * one row per conversation that opens its chat.
 */
public final class cq implements Function3<Object, Object, Object, Object> {
    private final f10 scope;
    private final ApiClient api;
    private final sn0 onUnreadCount;
    private final sn0 onOpenChat;
    private final dj1 conversations;
    private final dj1 error;

    public cq(f10 scope, ApiClient api, sn0 onUnreadCount, sn0 onOpenChat, dj1 conversations, dj1 error) {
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
            q30.j(dh2.b, composer, 0);
            composer.p(false);
        } else if (list == null) {
            composer.Z(2135732290);
            q30.f("Could not load your conversations", failure, "Try again", () -> {
                new q2(scope, api, onUnreadCount, conversations, error).launch();
                return UnitResult.VALUE;
            }, composer, 0, 0);
            composer.p(false);
        } else if (list.isEmpty()) {
            composer.Z(2135732291);
            q30.f("No conversations yet", "When you message someone, it shows here.", null, null, composer, 6, 12);
            composer.p(false);
        } else {
            composer.Z(2135732292);
            // A refresh that failed keeps the list and says why above it.
            if (failure != null) {
                ir2.b(failure, k5.D(mg1.g, 12.0f), en0.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262138);
            }
            ce1.c(0, 0, null, null, null, null, (sn0) scopeObject -> {
                ((LazyScope) scopeObject).items(list.size(), index -> ((Conversation) list.get((Integer) index)).member.memberId,
                        (Function4<Object, Object, Object, Object, Object>) (item, index, c, flags) -> {
                            row((Conversation) list.get((Integer) index), (oo0) c);
                            return UnitResult.VALUE;
                        });
                return UnitResult.VALUE;
            }, composer, null, dh2.b, null, false);
            composer.p(false);
        }
        return UnitResult.VALUE;
    }

    private void row(Conversation conversation, oo0 composer) {
        String memberId = conversation.member.memberId;
        composer.c0();
        yg0.L(bq0.C, composer, p82.a(xk.e, bq0.s, composer, 48));
        yg0.L(bq0.A, composer, Modifiers.clickable(k5.E(dh2.a, 16.0f, 12.0f), true, () -> onOpenChat.h(memberId)));
        composer.c0();
        yg0.L(bq0.C, composer, kt.a(xk.g, bq0.u, composer, 0));
        yg0.L(bq0.A, composer, new k41(1.0f, true));
        ir2.b(conversation.member.name, null, en0.d, 0L, null, conversation.unreadCount > 0 ? lm0.m : lm0.k, 0L, null, 0L, 2,
                false, 1, 0, null, composer, 0, 0, 262098);
        ir2.b((conversation.fromSelf ? "You: " : "") + conversation.lastMessage, null, en0.e, ik0.x(14), null, null, 0L,
                null, 0L, 2, false, 1, 0, null, composer, 0, 0, 262098);
        composer.p(true);
        if (conversation.unreadCount > 0) {
            composer.Z(2135732293);
            ir2.b(String.valueOf(conversation.unreadCount), null, en0.a, ik0.x(12), null, lm0.m, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262098);
            composer.p(false);
        } else {
            composer.Z(2135732294);
            composer.p(false);
        }
        composer.p(true);
    }
}
