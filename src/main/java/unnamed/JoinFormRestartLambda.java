/*
 * Re-invokes SignUpScreens.showJoinForm with the saved callbacks when its group restarts; the
 * runtime's second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** showJoinForm's restart lambda. */
public final class JoinFormRestartLambda implements Function2<Object, Object, Object> {
    private final Callback0 onLogin;
    private final Callback1 onJoined;
    private final int changed;

    public JoinFormRestartLambda(Callback0 onLogin, Callback1 onJoined, int changed) {
        this.onLogin = onLogin;
        this.onJoined = onJoined;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the low bit, so the form's body runs instead of being skipped.
        SignUpScreens.showJoinForm(changed | 1, onLogin, onJoined, (Composer) composer);
        return Unit.INSTANCE;
    }
}
