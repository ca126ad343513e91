package unnamed;

/** The back action of the chat (mode 1) and profile (mode 4) destinations: drops the top entry. */
public final class NavAction implements Lambda0 {
    public final RouteController session;

    public NavAction(RouteController session, byte mode) {
        this.session = session;
    }

    @Override
    public final Object invoke() {
        this.session.popBackStack();
        return UnitResult.VALUE;
    }
}
