/*
 * Hosts the main screen: it applies edge-to-edge window styling, installs the composable content
 * and turns notification intents into deep-link data. onCreate styles the window and attaches a
 * hidden watcher view before calling super.onCreate. It then reads the launch intent and only
 * after that sets the content. onNewIntent passes later intents through the same handleIntent. The
 * deep-link flow holds only the most recent DeepLinkData, so a newer intent replaces one that has
 * not yet been consumed.
 */
package com.calvilio.app;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppUtils;
import unnamed.ComponentActivity;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.ComposeViewFactory;
import unnamed.ConfigChangeView;
import unnamed.DeepLinkData;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeHolder;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl28;
import unnamed.EdgeToEdgeImpl29;
import unnamed.EdgeToEdgeImpl30;
import unnamed.EdgeToEdgeImpl35;
import unnamed.MainContentLambda;
import unnamed.Scopes;
import unnamed.ScrimProvider;
import unnamed.SystemBarStyle;
import unnamed.ViewTreeViewModelStore;
import unnamed.WindowUtils;

public final class MainActivity extends ComponentActivity {
    public static final int INITIAL_FLAG;
    /**
     * Starts at null; each accepted intent replaces the value.
     */
    public final MutableStateFlow<Object> deepLinkFlow = StateFlowKt.MutableStateFlow(null);

    static {
        INITIAL_FLAG = 0;
    }

    /**
     * Only intents carrying an "ftd_from" extra count; others, and a null intent, leave the flow
     * unchanged. A missing "ftd_kind" becomes an empty string, so an intent with from "7" and no
     * kind publishes DeepLinkData("", "7").
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) return;
        String from = intent.getStringExtra("ftd_from");
        if (from == null) return;
        String kind = intent.getStringExtra("ftd_kind");
        if (kind == null) kind = "";
        MutableStateFlow<Object> flow = this.deepLinkFlow;
        flow.getClass();
        flow.setValue(new DeepLinkData(kind, from));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 2, new ScrimProvider((byte) 13));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(-1, -1, 1, new ScrimProvider((byte) 12));
        View decorView = getWindow().getDecorView();
        decorView.getClass();

        // Pick the edge-to-edge implementation for this API level once
        EdgeToEdgeImpl impl = EdgeToEdgeHolder.impl;
        // The highest matching level wins: API 35 and up, then 30 to 34, 29, 28, and otherwise the
        // base implementation. The choice is kept in a static holder, so later activities in the
        // process skip these checks.
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new EdgeToEdgeImpl35();
            } else if (sdk >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeImpl30();
            } else if (sdk >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeImpl29();
            } else if (sdk >= Build.VERSION_CODES.P) {
                impl = new EdgeToEdgeImpl28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeHolder.impl = impl;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(impl, statusBarStyle, navigationBarStyle, this, decorView);

        // Attach a hidden watcher view unless one is already present
        ViewGroup group = (ViewGroup) decorView;
        int index = 0;
        while (true) {
            // Reached only when no child carries an EdgeToEdgeImpl tag. The new watcher is tagged
            // with impl, so a later pass over this decor view finds it and adds no second one.
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View watcher = new ConfigChangeView(controller, context);
                watcher.setTag(impl);
                // Gone, so the watcher takes no space and never draws.
                watcher.setVisibility(View.GONE);
                watcher.setWillNotDraw(true);
                group.addView(watcher);
                break;
            }
            int next = index + 1;
            View existing = group.getChildAt(index);
            if (existing == null) {
                throw new IndexOutOfBoundsException();
            }
            if (existing.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        // Applies the bar styles through the controller, then lets the chosen implementation
        // configure the window itself.
        controller.run();
        Window window = getWindow();
        window.getClass();
        impl.applyTo(window);
        
        // All window setup happens before the base class's onCreate runs.
        WindowUtils.configure(getWindow());
        super.onCreate(bundle);
        // The launch intent is read after super.onCreate and before content is set, so
        // deepLinkFlow already holds the launch link when the content is installed.
        handleIntent(getIntent());
        
        MainContentLambda lambda = new MainContentLambda(this, (byte) 0);
        ComposableContent content = new ComposableContent(925328287, true, lambda);

        ViewGroup.LayoutParams params = ComposeViewFactory.defaultLayoutParams;
        ViewGroup decor = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View child = decor.getChildAt(0);
        ComposeHostView composeView = (ComposeHostView) (child instanceof ComposeHostView ? child : null);
        
        // A host view already under the content root is reused by replacing its content; otherwise
        // a new one is created and set as the content view.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            
            View root = getWindow().getDecorView();
            
            // Where none is found, tags the decor view with this activity as lifecycle,
            // view-model-store and saved-state owner, so the host view can find them by walking up
            // the view tree; owners that already exist are left as they are.
            if (Scopes.findLifecycleOwner(root) == null) root.setTag(R.id.view_tree_lifecycle_owner, this);
            if (ViewTreeViewModelStore.findOwner(root) == null) root.setTag(R.id.view_tree_view_model_store_owner, this);
            if (AppUtils.findSavedStateOwner(root) == null) root.setTag(R.id.view_tree_saved_state_registry_owner, this);
            
            setContentView(composeView, params);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
