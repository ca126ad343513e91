// Stand-in for androidx's ComponentActivity as the app's activities use it: a lifecycle that the
// activity's callbacks move (and that counts towards the process's foreground state), the slot of
// its coroutine scope, and the activity-result registry whose permission launchers ask Android
// for permissions and get the result back here; other activity results go to the launchers that
// compositions remembered (ResultLauncher).
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends Activity {
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleTracker.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleTracker.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleTracker.moveTo(LifecycleState.RESUMED);
        ProcessLifecycle.INSTANCE.activityResumed();
    }

    @Override
    protected void onPause() {
        ProcessLifecycle.INSTANCE.activityPaused();
        lifecycleTracker.moveTo(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleTracker.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleTracker.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Results of the launchers that compositions remembered (the chat's file picker).
        if (!ResultLauncher.dispatch(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        resultRegistry.dispatchResult(requestCode, permissions, grantResults);
    }
}
