package unnamed;

import kotlin.Unit;

/**
 * Opens a member's destination by id: mode 0 (the chat's top bar) their profile, other modes (the
 * profile's message action, a conversation) their chat.
 */
public final class NavHandler implements Callback1 {
    public final NavHostController navController;
    public final byte mode;

    public NavHandler(NavHostController navController, byte mode) {
        this.navController = navController;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object id) {
        this.navController.navigate((this.mode == 0 ? "profile/" : "chat/") + id);
        return Unit.INSTANCE;
    }
}
