// Stand-in for Compose's TextStyle under its minified name.
package unnamed;

public final class zr2 {
    public zr2(int fontSize) {
    }
}
