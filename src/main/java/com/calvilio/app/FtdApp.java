/*
 * Builds the app-wide services once in onCreate and acts as the factory for the app's image
 * loader. onCreate first publishes the static instance and creates the ApiSession. It then builds
 * the ApiClient (JSON codec, OkHttp client with an interceptor bound back to the client, a device
 * label and the JSON media type) and exposes it through getApi only once it is complete. Last, it
 * registers three notification channels. getSession and getApi work only after onCreate has
 * assigned their fields. The coroutine scope and the two state flows live as long as the process,
 * and other components use them; CallActionReceiver, for example, launches its work on the scope.
 */
package com.calvilio.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import unnamed.ApiClient;
import unnamed.ApiSession;
import unnamed.AppProvider;
import unnamed.AppUtils;
import unnamed.ClientInterceptor;
import unnamed.CoilUri;
import unnamed.ComponentRegistry;
import unnamed.DefaultJson;
import unnamed.ExtrasBuilder;
import unnamed.ExtrasKeys;
import unnamed.FtdAppCompanion;
import unnamed.ImageLoader;
import unnamed.ImageLoaderBuilder;
import unnamed.JsonFactory;
import unnamed.JsonOptions;
import unnamed.KeyHolder;
import unnamed.MemoryCacheOption;
import unnamed.NetworkFetcherFactory;
import unnamed.Scopes;
import unnamed.SingletonImageLoaderFactory;
import unnamed.ValueProvider;

public final class FtdApp extends Application implements SingletonImageLoaderFactory {
    public static final FtdAppCompanion Companion = new FtdAppCompanion();
    /**
     * Assigned at the start of onCreate, before any service is built; it is null until then.
     */
    public static FtdApp instance;
    /**
     * Coroutine scope that lives as long as the application; CallActionReceiver launches here so
     * its work can continue after the receiver returns.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Scopes.supervisorJob());
    /**
     * Starts as null, and a state flow keeps only its latest value, so a newer link replaces one
     * not yet read.
     */
    public final MutableStateFlow<Object> pendingLink = StateFlowKt.MutableStateFlow(null);
    /**
     * The member whose chat is on screen, or null; the push service posts no message
     * notification for that chat while the app is in the foreground.
     */
    public final MutableStateFlow<Object> activeChatPeer = StateFlowKt.MutableStateFlow(null);
    
    public ApiSession session;
    public ApiClient api;

    /**
     * Throws UninitializedPropertyAccessException naming the field when called before onCreate has
     * assigned it, so it never returns null.
     */
    public final ApiSession getSession() {
        ApiSession session = this.session;
        if (session != null) return session;
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    /**
     * Same rule as getSession: this throws until onCreate stores the finished client.
     */
    public final ApiClient getApi() {
        ApiClient api = this.api;
        if (api != null) return api;
        Intrinsics.throwUninitializedPropertyAccessException("api");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        
        // The session is created before the client because the client's state field is set to this
        // same object a few steps later.
        this.session = new ApiSession(this);

        // Init API
        ApiClient api = new ApiClient();
        ApiSession session = getSession();
        
        // Links the client to the session created above; getSession would throw if this ran before
        // that assignment.
        api.state = session;

        DefaultJson.instance.getClass();
        JsonOptions defaults = DefaultJson.instance.options;
        
        // Copies provider and flag from the default JSON options and sets the three leading
        // booleans here, so later changes to those two defaults carry over.
        JsonOptions options = new JsonOptions(
            true,
            false,
            true,
            defaults.provider,
            defaults.flag
        );

        api.holder = JsonFactory.create(
            options, 
            Objects.requireNonNull(DefaultJson.instance.module)
        );

        // Connections time out after 15 seconds and reads after 30, both measured in this unit.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeUnit.getClass();
        
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(15L, timeUnit);
        clientBuilder.readTimeout(30L, timeUnit);
        
        // The interceptor holds the same ApiClient object, so when a request runs it sees fields
        // assigned later in this method, such as queue and jsonType.
        ClientInterceptor interceptor = new ClientInterceptor(api);
        clientBuilder.interceptors().add(interceptor);
        
        api.httpClient = new OkHttpClient(clientBuilder);
        
        // Manufacturer and model joined by a space, cut to at most 80 characters; a 95-character
        // label keeps its first 80, and a shorter one is kept whole.
        api.queue = StringsKt.take(Build.MANUFACTURER + " " + Build.MODEL, 80);
        
        api.jsonType = MediaType.get("application/json; charset=utf-8");
        // Published only after every field is set, so getApi never hands out a partly built
        // client.
        this.api = api;

        // The system fixes a channel's sound and vibration once the channel exists, so edits to
        // the ring settings reach only installs where the "calls" channel has not been created
        // yet.
        NotificationManager mgr = getSystemService(NotificationManager.class);
        mgr.createNotificationChannel(new NotificationChannel("messages", getString(R.string.channel_messages), NotificationManager.IMPORTANCE_HIGH));
        mgr.createNotificationChannel(new NotificationChannel("activity", getString(R.string.channel_activity), NotificationManager.IMPORTANCE_DEFAULT));
        NotificationChannel ring = new NotificationChannel("calls", getString(R.string.channel_calls), NotificationManager.IMPORTANCE_HIGH);
        ring.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        ring.enableVibration(true);
        // The pattern alternates off and on in milliseconds: no delay, then three 800 ms pulses
        // separated by 600 ms pauses, 3600 ms in all.
        ring.setVibrationPattern(new long[]{0, 800, 600, 800, 600, 800});
        mgr.createNotificationChannel(ring);

        AppUtils.initialize(this);
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        context.getClass();
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        
        ArrayList interceptors = new ArrayList();
        ArrayList mappers = new ArrayList();
        ArrayList keyers = new ArrayList();
        ArrayList fetcherFactories = new ArrayList();
        ArrayList decoders = new ArrayList();

        // The lazy wrapper defers creating the fetcher's client until it is first asked for.
        ValueProvider clientProvider = new ValueProvider(new AppProvider(this, (byte) 16), (byte) 4);
        Lazy client = LazyKt.lazy(clientProvider);
        
        KClass dataType = Reflection.getOrCreateKotlinClass(CoilUri.class);
        // Only the fetcher factories get an entry; the other four lists are passed on empty.
        fetcherFactories.add(new NetworkFetcherFactory(client, dataType, (byte) 11));
        
        // toList turns each list into a read-only list before it is handed to the registry.
        builder.components = new ComponentRegistry(
            CollectionsKt.toList(interceptors),
            CollectionsKt.toList(mappers),
            CollectionsKt.toList(keyers),
            CollectionsKt.toList(fetcherFactories),
            CollectionsKt.toList(decoders)
        );
        
        MemoryCacheOption memory = new MemoryCacheOption(200);
        ExtrasBuilder extras = (ExtrasBuilder) builder.extras;
        KeyHolder key = ExtrasKeys.key;
        
        extras.entries.put(key, memory);
        
        return builder.build();
    }
}
