// Stand-in for Compose's clip modifier; the same class holds the chat's own composable singletons
// (the upgrade label, the remove-attachment icon and the message placeholder).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClipKt {
    /** The chat's upgrade button label. */
    public static final ComposableLambda UPGRADE_LABEL = new ComposableContent(-1203617244, false, (Function3<Object, Object, Object, Object>) (row, composer, changed) -> {
        TextKt.Text("Upgrade", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
        return Unit.INSTANCE;
    });
    /** The close icon that removes the picked attachment. */
    public static final ComposableLambda REMOVE_ATTACHMENT_ICON = new ComposableContent(-1748021370, false, (Function2<Object, Object, Object>) (composer, changed) -> {
        IconKt.Icon(new ImageVector("Filled.Close"), "Remove attachment", null, 0L, (Composer) composer, 48, 12);
        return Unit.INSTANCE;
    });
    /** The chat input's placeholder. */
    public static final ComposableLambda MESSAGE_PLACEHOLDER = new ComposableContent(1574960112, false, (Function2<Object, Object, Object>) (composer, changed) -> {
        TextKt.Text("Message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
        return Unit.INSTANCE;
    });
    private ClipKt() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ModifierElement.then(modifier, "clip");
    }
}
