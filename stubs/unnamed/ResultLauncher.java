// Part of the Compose stand-in (see Composer): rememberLauncherForActivityResult's launcher. launch
// starts the contract's intent for a result from the host activity; the activity hands results
// back through dispatch (from its onActivityResult), which parses them and calls the latest
// callback of the composition that remembered the launcher.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultLauncher {
    private static final AtomicInteger codes = new AtomicInteger(0x3A00);
    private static final Map<Integer, ResultLauncher> pending = new HashMap<>();

    private final Activity activity;
    private final ResultContract contract;
    private final int requestCode = codes.getAndIncrement();
    private Callback1 onResult;

    private ResultLauncher(Activity activity, ResultContract contract) {
        this.activity = activity;
        this.contract = contract;
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static ResultLauncher remember(ResultContract contract, Callback1 onResult, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerCompanion.EMPTY) {
            slot = new ResultLauncher((Activity) composer.consume(AndroidCompositionLocalsKt.LOCAL_CONTEXT), contract);
            composer.updateRememberedValue(slot);
        }
        ResultLauncher launcher = (ResultLauncher) slot;
        launcher.onResult = onResult;
        return launcher;
    }

    public void launch(Object input) {
        synchronized (pending) {
            pending.put(requestCode, this);
        }
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** Hands a result to the launcher that asked for it; false when the code is not a launcher's. */
    public static boolean dispatch(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher;
        synchronized (pending) {
            launcher = pending.remove(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
