package unnamed;

import kotlin.Unit;

/** The back action of the chat (mode 1) and profile (mode 4) destinations: drops the top entry. */
public final class NavAction implements Callback0 {
    public final NavHostController navController;

    public NavAction(NavHostController navController, byte mode) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
