// Stand-in for Compose's ComposeView (the host an activity sets as content): composes its content
// when attached to a window, again on the main looper after a state it handed out changes, and
// drops the composition when detached. Nothing is drawn; tree() is what the screen shows.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ComposeHostView extends FrameLayout {
    /** Hosts on a window; a state made outside any composition recomposes all of them. */
    private static final Set<ComposeHostView> attached = Collections.newSetFromMap(new WeakHashMap<>());

    private final Composer composer = new Composer(this);
    private Object content;
    private UiNode tree = new UiNode(UiNode.Kind.ROOT);
    private boolean scheduled;
    private boolean resumed;
    private final List<Effects.ResumeJob> resumeJobs = new ArrayList<>();

    public ComposeHostView(Context context) {
        super(context);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.getApplication().registerActivityLifecycleCallbacks(new Lifecycle(activity));
        } else {
            resumed = true;
        }
    }

    /** The host that an activity shows as its content, or null. */
    public static ComposeHostView of(Activity activity) {
        ViewGroup frame = activity.findViewById(android.R.id.content);
        View child = frame == null ? null : frame.getChildAt(0);
        return child instanceof ComposeHostView ? (ComposeHostView) child : null;
    }

    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Object composable) {
        content = composable;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    /** What the screen showed after the last pass. */
    public final UiNode tree() {
        return tree;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        synchronized (attached) {
            attached.add(this);
        }
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        synchronized (attached) {
            attached.remove(this);
        }
        composer.dispose();
        tree = new UiNode(UiNode.Kind.ROOT);
        super.onDetachedFromWindow();
    }

    /** Runs the content from the root now. */
    public final void recompose() {
        scheduled = false;
        if (content == null || !isAttachedToWindow()) {
            return;
        }
        Map<CompositionLocal, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocalsKt.LOCAL_CONTEXT, getContext());
        tree = composer.compose(locals, content);
    }

    /** Asks for a pass on the main looper; any number of changes before it run one pass. */
    final void scheduleRecompose() {
        synchronized (this) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        new Handler(Looper.getMainLooper()).post(this::recompose);
    }

    /** A state changed: recompose its host, or every attached host for a state made elsewhere. */
    static void stateChanged(ComposeHostView owner) {
        if (owner != null) {
            owner.scheduleRecompose();
            return;
        }
        List<ComposeHostView> hosts;
        synchronized (attached) {
            hosts = new ArrayList<>(attached);
        }
        for (ComposeHostView host : hosts) {
            host.scheduleRecompose();
        }
    }

    // ---- resume effects follow the activity's resumed state

    void addResumeJob(Effects.ResumeJob job) {
        resumeJobs.add(job);
        if (resumed) {
            job.resume();
        }
    }

    void removeResumeJob(Effects.ResumeJob job) {
        resumeJobs.remove(job);
    }

    private final class Lifecycle implements Application.ActivityLifecycleCallbacks {
        private final Activity host;

        Lifecycle(Activity host) {
            this.host = host;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity != host) {
                return;
            }
            resumed = true;
            for (Effects.ResumeJob job : new ArrayList<>(resumeJobs)) {
                job.resume();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity != host) {
                return;
            }
            resumed = false;
            for (Effects.ResumeJob job : new ArrayList<>(resumeJobs)) {
                job.pause();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == host) {
                host.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    }
}
