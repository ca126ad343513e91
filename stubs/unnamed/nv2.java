// Stand-in for Material 3's Typography under its minified name (the styles the screens read).
package unnamed;

public final class nv2 {
    public final zr2 f = new zr2(22);
    public final zr2 k = new zr2(14);
    public final zr2 l = new zr2(12);
}
