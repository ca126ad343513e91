// Stand-in for Compose's RowScopeInstance and RowScope.weight.
package unnamed;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    /**
     * No check that weight is positive, unlike Compose, which throws on zero or less.
     */
    public static Modifier weight(RowScopeInstance scope, Modifier modifier, float weight) {
        return modifier.then(new LayoutWeightElement(weight, true));
    }
}
