// Stand-in for Compose runtime's updateChangedFlags, with a layout internal declared beside it.
package unnamed;

public final class LayoutUtils {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = 0x24924924;
    private static final int KEPT = 0xC9249249;

    private LayoutUtils() {
    }

    /** updateChangedFlags: a restart turns each argument's "changed" or "same" into "uncertain or same". */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & KEPT) | (high >> 1) | low | ((low << 1) & high);
    }

    /** Declaration only: a layout internal that WrappedCoordinates calls and no job runs through. */
    public static LayoutDelegate rootDelegate(LayoutDelegate delegate) {
        throw new UnsupportedOperationException();
    }
}
