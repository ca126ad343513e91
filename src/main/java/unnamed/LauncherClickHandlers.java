package unnamed;

import kotlin.Unit;

/** Click handlers on a launcher; 8: open the file picker on the chat's supported types. */
public final class LauncherClickHandlers implements Callback0 {
    public final Object launcher;
    public final byte tag;

    public LauncherClickHandlers(Object launcher, byte tag) {
        this.launcher = launcher;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 8:
                ((ResultLauncher) launcher).launch(ChatUi.supportedMimeTypes);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
