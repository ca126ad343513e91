/*
 * Draws small pieces of screen content chosen by tag, each reading the one state held in state.
 * They are the emoji toggle icon, the attach icon, the send icon or a spinner, the user ID hint,
 * and the password visibility button. How state is cast depends on the tag. For tags 5, 7 and 3 it
 * is a MutableState of Boolean, for tag 2 it is a MutableState holding a Map, and tag 6 does not
 * read it.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content on one state; 5: the emoji toggle's icon, 6: the attach icon, 7: the send icon. */
public final class StateContent implements Function2<Object, Object, Object> {
    public final Object state;
    public final byte tag;

    public StateContent(Object state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        switch (tag) {
            case 5: {
                // While the grid is open the toggle leads back to the keyboard.
                boolean open = (Boolean) ((MutableState) state).getValue();
                // When open is true the icon is "Filled.Keyboard" labelled "Keyboard"; when false
                // it is the emoji icon labelled "Emoji".
                IconKt.Icon(new ImageVector(open ? "Filled.Keyboard" : "Outlined.EmojiEmotions"), open ? "Keyboard" : "Emoji", null,
                        AppColors.MUTED_TEXT, composer, 0, 4);
                break;
            }
            case 6:
                IconKt.Icon(new ImageVector("Filled.AttachFile"), "Attach file", null, AppColors.MUTED_TEXT, composer, 48, 4);
                break;
            case 7:
                // When the state is true, a 20-size progress indicator replaces the send icon.
                // Each branch has its own replace group key.
                if ((Boolean) ((MutableState) state).getValue()) {
                    composer.startReplaceGroup(-780246604);
                    SharedComposables.loadingView(SizeKt.size(ModifierCompanion.INSTANCE, 20.0f), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-780246605);
                    IconKt.Icon(new ImageVector("AutoMirrored.Filled.Send"), "Send", null, 0L, composer, 48, 12);
                    composer.end(false);
                }
                break;
            case 2: {
                // The server's error for the user ID, else its rule.
                String error = (String) ((Map) ((MutableState) state).getValue()).get("userID");
                TextKt.Text(error != null ? error : "4 to 20 letters, digits or _", null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;
            }
            case 3: {
                MutableState visible = (MutableState) state;
                boolean shown = (Boolean) visible.getValue();
                // The toggle captures shown from this composition and sets its opposite. Example:
                // shown is false, so the icon is Visibility, the description is "Show password",
                // and a click sets true.
                Callback0 toggle = () -> {
                    visible.setValue(!shown);
                    return Unit.INSTANCE;
                };
                String description = shown ? "Hide password" : "Show password";
                ImageVector icon = new ImageVector(shown ? "Filled.VisibilityOff" : "Filled.Visibility");
                IconButtonKt.IconButton(toggle, null, false, null, null, Arrangement.rememberComposableLambda(-1873006346, (Function2<Object, Object, Object>) (c, flags) -> {
                    IconKt.Icon(icon, description, null, 0L, (Composer) c, 0, 12);
                    return Unit.INSTANCE;
                }, composer), composer, 196608, 30);
                return Unit.INSTANCE;
            }
            // Any other tag draws nothing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
