// Stand-in for navigation-compose's NavBackStackEntry: a destination's route and the arguments
// its {placeholders} took from the route navigated to.
package unnamed;

import android.os.Bundle;

public final class NavBackStackEntry {
    public final String route;
    private final Bundle arguments;

    NavBackStackEntry(String route, Bundle arguments) {
        this.route = route;
        this.arguments = arguments;
    }

    public Bundle arguments() {
        return arguments;
    }
}
