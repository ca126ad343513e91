// Stand-in for Compose's PaddingValues under its minified name.
package unnamed;

public final class PaddingValues {
    public PaddingValues(float start, float top, float end, float bottom) {
    }
}
