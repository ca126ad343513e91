/*
 * Both accessors return the same static FtdApp.instance, one through an instance of this companion
 * and one statically.
 */
package unnamed;

import com.calvilio.app.FtdApp;

/** FtdApp's companion: the running application. */
public final class FtdAppCompanion {
    public FtdApp instance() {
        return FtdApp.instance;
    }

    public static FtdApp get() {
        return FtdApp.instance;
    }
}
