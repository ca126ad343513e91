// Stand-in for Compose's Arrangement.spacedBy (SpacedAligned) under its minified name.
package unnamed;

public final class be implements yd, zd {
    public be(float space, boolean rtlMirror, uf0 alignment) {
    }
}
