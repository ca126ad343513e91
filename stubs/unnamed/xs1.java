// Stand-in for Compose's PaddingValues under its minified name.
package unnamed;

public final class xs1 {
    public xs1(float start, float top, float end, float bottom) {
    }
}
