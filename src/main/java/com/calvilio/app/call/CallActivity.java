/*
 * Hosts a call in a full-screen WebView. The constructor registers a permission launcher before
 * the lifecycle starts. onCreate cancels the call's notification and builds the WebView with its
 * script bridge and chrome client. It then joins at once when the microphone permission (and, for
 * video, the camera permission) is already held, or asks for the missing ones. joinCall launches
 * CallStartupTask with the call id on this activity's lifecycle coroutine scope.
 * handlePermissionRequest filters the page's capture requests against the camera permission, and
 * onDestroy returns audio to normal mode and tears the WebView down.
 */
package com.calvilio.app.call;

import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvilio.app.FtdApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;

import unnamed.ActivityResultLauncher;
import unnamed.ActivityResultRegistry;
import unnamed.ApiClient;
import unnamed.CallChromeClient;
import unnamed.CallNotificationIds;
import unnamed.CallStartupTask;
import unnamed.ComponentActivity;
import unnamed.ContextCompat;
import unnamed.Coroutines;
import unnamed.FtdAppCompanion;
import unnamed.JsBridge;
import unnamed.KeyHolder;
import unnamed.LauncherRegistration;
import unnamed.LifecycleContainer;
import unnamed.LifecycleCoroutineScopeImpl;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.MainDispatchers;
import unnamed.NotificationHelper;
import unnamed.RequestMultiplePermissions;
import unnamed.ResultCallback;
import unnamed.ScopeRegisterTask;
import unnamed.Scopes;

public final class CallActivity extends ComponentActivity {
    public static final CallNotificationIds Companion = new CallNotificationIds();

    /**
     * Set in onCreate and cleared in onDestroy after the view is destroyed, so null means there is
     * no live view.
     */
    public WebView webView;
    public PermissionRequest pendingPermission;
    
    /**
     * Assigned once in the constructor; launch asks for the permissions in the string array it is
     * given.
     */
    public final ActivityResultLauncher permissionLauncher;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The screen stays on, and the volume keys adjust voice-call volume.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        // The id defaults to 0 when absent, and the notification is cancelled only for a positive
        // id, using the same id derivation as CallActionReceiver.
        long callId = getIntent().getLongExtra("call", 0);
        
        if (callId > 0) {
            NotificationHelper helper = new NotificationHelper(this);
            Companion.getClass();
            int notificationId = CallNotificationIds.notificationId(callId);
            helper.manager.cancel(null, notificationId);
        }

        WebView view = new WebView(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(-15265249);
        
        // Scripts and DOM storage are on for the page, and media may start without a tap, so call
        // audio and video can play as soon as the page starts them.
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        
        // Cookies are accepted, third-party ones included for this view; the shared CookieManager
        // makes the first setting process-wide.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
        
        // Page scripts reach the JsBridge under the name FtdAndroid. A plain WebViewClient keeps
        // link loads inside this view instead of handing them to another app.
        view.addJavascriptInterface(new JsBridge(this), "FtdAndroid");
        view.setWebViewClient(new WebViewClient());
        view.setWebChromeClient(new CallChromeClient(this));

        setContentView(view);
        this.webView = view;

        // The microphone is always requested. The camera is added only for "video", which is also
        // the default when the "media" extra is absent; media "audio" requests RECORD_AUDIO alone.
        List perms = CollectionsKt.createListBuilder();
        perms.add("android.permission.RECORD_AUDIO");
        
        String media = getIntent().getStringExtra("media");
        if (media == null) media = "video";
        if (media.equals("video")) {
            perms.add("android.permission.CAMERA");
        }

        List readOnly = CollectionsKt.build(perms);
        
        // Collects only the permissions not yet granted, so the launcher never asks for one
        // already held; with all of them held, the call starts without a prompt.
        ArrayList missing = new ArrayList();
        ListIterator iter = readOnly.listIterator(0);
        while (true) {
            if (!iter.hasNext()) break;
            
            String item = (String) iter.next();
            boolean granted = ContextCompat.checkSelfPermission(this, item) == PackageManager.PERMISSION_GRANTED;
            if (!granted) missing.add(item);
        }
        
        if (missing.isEmpty()) {
            joinCall();
        } else {
            Object[] array = missing.toArray(new String[0]);
            this.permissionLauncher.launch(array);
        }
    }

    /**
     * Takes the shared ApiClient from the application and the call id from the intent (0 when
     * absent), then launches CallStartupTask on the lifecycle scope.
     */
    public final void joinCall() {
        FtdApp.Companion.getClass();
        ApiClient api = FtdAppCompanion.get().getApi();
        long call = getIntent().getLongExtra("call", 0);
        
        LifecycleCoroutineScopeImpl scope;
        LifecycleRegistry registry = this.lifecycleRegistry;
        registry.getClass();
        
        KeyHolder holder = registry.scopeHolder;
        
        // Reuse the lifecycle's coroutine scope, creating and publishing it on first use
        publish:
        while (true) {
            scope = (LifecycleCoroutineScopeImpl) ((AtomicReference) holder.ref).get();
            if (scope != null) {
                break;
            }
            
            // A new scope pairs the job from Scopes.supervisorJob with the main immediate
            // dispatcher; it is shared only if the compare-and-set below installs it.
            CompletableJob job = Scopes.supervisorJob();
            CoroutineContext context = CoroutineContext.DefaultImpls.plus(job, MainDispatchers.dispatcher.immediate);
            
            scope = new LifecycleCoroutineScopeImpl(registry, context);
            AtomicReference atomicRef = (AtomicReference) holder.ref;
            
            do {
                // Only the thread whose compare-and-set wins launches ScopeRegisterTask. If
                // another thread stored a scope first, the outer loop reads that one and the new
                // scope is dropped unused.
                if (atomicRef.compareAndSet(null, scope)) {
                    Coroutines.launch(scope, MainDispatchers.dispatcher.immediate, new ScopeRegisterTask(scope, null, (byte) 6), 2);
                    break publish;
                }
            } while (atomicRef.get() == null);
        }
        
        // Runs on the scope held by the reference, whether it was reused or just published.
        Coroutines.launch(scope, null, new CallStartupTask(call, api, this, null), 3);
    }

    @Override
    public final void onDestroy() {
        // Puts device audio back out of call mode.
        getSystemService(AudioManager.class).setMode(AudioManager.MODE_NORMAL);
        // Loading a blank page first unloads the call page before the view is destroyed.
        WebView wv = this.webView;
        if (wv != null) {
            wv.loadUrl("about:blank");
            wv.destroy();
        }
        this.webView = null;
        super.onDestroy();
    }

    /**
     * Grants every resource the page asked for, except video capture while the app lacks the
     * camera permission, and denies the request if nothing is left. For example, audio plus video
     * capture without the camera permission is granted audio only, while a video-only request is
     * denied.
     */
    public final void handlePermissionRequest(PermissionRequest request) {
        boolean camGranted = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        String[] resources = request.getResources();
        resources.getClass();
        
        ArrayList kept = new ArrayList();
        for (String res : resources) {
            if (!Intrinsics.areEqual(res, "android.webkit.resource.VIDEO_CAPTURE") || camGranted) {
                kept.add(res);
            }
        }
        
        if (kept.isEmpty()) {
            request.deny();
        } else {
            request.grant((String[]) kept.toArray(new String[0]));
        }
    }

    /**
     * Registration must happen before the lifecycle reaches STARTED, and in the constructor no
     * lifecycle event has run yet; a later registration would throw IllegalStateException.
     */
    public CallActivity() {
        // Init permission handling
        RequestMultiplePermissions contract = new RequestMultiplePermissions((byte) 1);
        ResultCallback callback = new ResultCallback(this, (byte) 1);
        
        ActivityResultRegistry registry = this.activityResultRegistry;
        registry.getClass();
        
        // Each registration takes a fresh number from the counter, so the key is unique within the
        // registry.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        
        LinkedHashMap keyToReg = registry.keyToLifecycleContainers;
        
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            String msg = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(msg);
        }
        
        registry.registerKey(key);
        // Reuses the lifecycle container already stored for this key or makes one, then adds the
        // new launcher registration both as a lifecycle observer and to the container's list.
        LifecycleContainer lifecycleRegistration = (LifecycleContainer) keyToReg.get(key);
        if (lifecycleRegistration == null) {
            lifecycleRegistration = new LifecycleContainer(lifecycle);
        }
        
        LauncherRegistration launcherRegistration = new LauncherRegistration(registry, key, callback, contract);
        lifecycleRegistration.lifecycle.addObserver(launcherRegistration);
        lifecycleRegistration.observers.add(launcherRegistration);
        
        keyToReg.put(key, lifecycleRegistration);
        
        this.permissionLauncher = new ActivityResultLauncher(registry, key, contract, (byte) 0);
    }
}
