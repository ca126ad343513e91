// Stand-in for Compose's RowScope (a is its instance) and RowScope.weight under its minified name.
package unnamed;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public static Modifier weight(RowScopeInstance scope, Modifier modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }
}
