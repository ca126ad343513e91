// Stand-in for Compose's RecomposeScope. block holds the restart lambda; the stand-in always
// recomposes from the root, so it is kept but not called.
package unnamed;

public final class RecomposeScope {
    public Object block;
}
