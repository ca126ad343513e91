// Stand-in for navigation-compose's NavHostController and NavHost: destinations are routes such
// as "chat/{id}" with content taking (scope, entry, composer, changed); navigate pushes an entry,
// popBackStack drops the top one, and host composes the top entry.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavHostController implements NavController {
    private final Map<String, Object> destinations = new LinkedHashMap<>();
    private final SnapshotStateList backStack = new SnapshotStateList();

    /** rememberNavController. */
    public static NavHostController remember(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            slot = new NavHostController();
            composer.updateRememberedValue(slot);
        }
        return (NavHostController) slot;
    }

    /** NavGraphBuilder.composable(route) { entry -> content }. */
    public void composable(String route, Object content) {
        destinations.put(route, content);
    }

    @Override
    public void navigate(String route) {
        for (String pattern : destinations.keySet()) {
            Bundle arguments = match(pattern, route);
            if (arguments != null) {
                backStack.add(new NavBackStackEntry(pattern, arguments));
                return;
            }
        }
        throw new IllegalArgumentException("No destination for " + route);
    }

    /** Drops the top entry unless it is the last one; false when nothing was dropped. */
    @Override
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        return true;
    }

    public NavBackStackEntry currentEntry() {
        return backStack.isEmpty() ? null : (NavBackStackEntry) backStack.get(backStack.size() - 1);
    }

    /** NavHost(controller, startRoute) { builder }: composes the top entry's destination. */
    public static void host(NavHostController controller, String startRoute, Callback1 builder, Composer composer, int changed) {
        controller.destinations.clear();
        builder.invoke(controller);
        if (controller.backStack.isEmpty()) {
            controller.navigate(startRoute);
        }
        NavBackStackEntry entry = controller.currentEntry();
        composer.startGroup(entry, false);
        ((kotlin.jvm.functions.Function4) controller.destinations.get(entry.route)).invoke(null, entry, composer, 0);
        composer.endGroup();
    }

    /** The arguments route gives pattern's placeholders, or null when it does not match. */
    private static Bundle match(String pattern, String route) {
        String[] want = pattern.split("/", -1);
        String[] got = route.split("/", -1);
        if (want.length != got.length) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                arguments.putString(want[i].substring(1, want[i].length() - 1), got[i]);
            } else if (!want[i].equals(got[i])) {
                return null;
            }
        }
        return arguments;
    }
}
