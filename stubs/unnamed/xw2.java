// Stand-in for kotlin's Unit under its minified name.
package unnamed;

public final class xw2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private xw2() {
    }
}
