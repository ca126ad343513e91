package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** One-argument lambdas on one state; 15: the emoji grid's content, 16: the chat input's change handler. */
public final class StateValueHandlers implements Callback1 {
    public final MutableState state;
    public final byte tag;

    public StateValueHandlers(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 15:
                ((LazyScope) value).items(ChatUi.emojis.size(), null,
                        (Function4<Object, Object, Object, Object, Object>) (item, index, composer, changed) -> {
                            String emoji = ChatUi.emojis.get((Integer) index);
                            TextKt.Text(emoji, Modifiers.clickable(PaddingKt.padding(ModifierCompanion.INSTANCE, 6.0f), true, () -> insert(emoji)), 0L, SpacerKt.sp(24),
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262134);
                            return Unit.INSTANCE;
                        });
                break;
            // Log-in: login (8), password (9). Join: first name (1), last name (2), userID (3),
            // email (4), password (5), day (6), month (7), year (10), city (11), city text (12),
            // terms checkbox (13); the chat input (16).
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12:
            case 13: case 16:
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    // The emoji replaces the selection (or goes in at the cursor) and the cursor moves past it.
    private Object insert(String emoji) {
        TextFieldValue input = (TextFieldValue) state.getValue();
        String text = input.annotatedString.text;
        int start = Math.min((int) (input.selection >>> 32), (int) input.selection);
        int end = Math.max((int) (input.selection >>> 32), (int) input.selection);
        start = Math.max(0, Math.min(start, text.length()));
        end = Math.max(start, Math.min(end, text.length()));
        long cursor = start + emoji.length();
        state.setValue(new TextFieldValue(0, cursor << 32 | cursor, text.substring(0, start) + emoji + text.substring(end)));
        return Unit.INSTANCE;
    }
}
