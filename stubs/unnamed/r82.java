// Stand-in for Compose's RowScope (a is its instance) and RowScope.weight under its minified name.
package unnamed;

public final class r82 {
    public static final r82 a = new r82();

    private r82() {
    }

    public static pg1 a(r82 scope, pg1 modifier, float weight) {
        return modifier.c(new k41(weight, true));
    }
}
