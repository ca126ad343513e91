/*
 * A suspend block with four variants sharing one class. Variant 0 returns the Choreographer of the
 * thread it runs on. Variants 1 and 2 only rethrow a failed result and return Unit. Variant 3
 * fetches the app version document over HTTP and decodes it into an AppVersion, returning null for
 * the failures it catches. invoke copies the block through create with the caller's continuation
 * and runs the copy.
 */
package unnamed;

import android.view.Choreographer;

import com.calvilio.app.FtdApp;
import com.calvilio.app.ui.AppVersion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

public final class VersionCheckJob extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend, and copies keep the same value.
     */
    public final byte variant;

    public VersionCheckJob(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    /**
     * Variants 0 and 3 return the block's result; variants 1 and 2 discard it and return Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (this.variant) {
            case 0:
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((VersionCheckJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                EffectScope effectScope = (EffectScope) receiver;
                ((VersionCheckJob) create((Continuation) continuation, effectScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                CollectorScope collectorScope = (CollectorScope) receiver;
                ((VersionCheckJob) create((Continuation) continuation, collectorScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineScope defaultScope = (CoroutineScope) receiver;
                return ((VersionCheckJob) create((Continuation) continuation, defaultScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Every copy has arity 2 and the same variant; the value argument is ignored.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                return new VersionCheckJob(2, continuation, (byte) 0);
            case 1:
                return new VersionCheckJob(2, continuation, (byte) 1);
            case 2:
                return new VersionCheckJob(2, continuation, (byte) 2);
            default:
                return new VersionCheckJob(2, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        AppVersion appVersion = null;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Choreographer.getInstance() returns the instance for the calling thread, which
                // must have a Looper.
                return Choreographer.getInstance();
            case 1:
                ResultKt.throwOnFailure(result);
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                FtdApp.Companion.getClass();
                // The API client comes from the application instance, and its HTTP client and JSON
                // codec serve this request.
                ApiClient api = FtdApp.Companion.instance().getApi();
                HttpResponse response;
                try {
                    ApiClient request = new ApiClient((byte) 8);
                    // The URL comes from a system property with a fixed default, and the current
                    // time in milliseconds is appended as t, so every request URL differs.
                    request.setBaseUrl(System.getProperty("calvilio.version.url", "https://service.example/app/version.json") + "?t=" + System.currentTimeMillis());
                    HttpRequest httpRequest = new HttpRequest(request);
                    OkHttpClient engine = (OkHttpClient) api.httpClient;
                    engine.getClass();
                    response = new HttpCall(engine, httpRequest).execute();
                } catch (Exception e) {
                    return appVersion;
                }
                AppVersion parsed;
                try {
                    // A non-successful status yields null without reading the body; the response
                    // is still closed below.
                    if (!response.successful) {
                        parsed = null;
                    } else {
                        Json codec = (Json) api.holder;
                        String text = response.body.string();
                        parsed = (AppVersion) codec.decodeFromString((KSerializer) AppVersion.Companion.serializer(), text);
                    }
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } catch (Throwable rethrown) {
                        try {
                            AutoCloseableKt.closeFinally(response, failure);
                            throw rethrown;
                        } catch (Exception e) {
                            return appVersion;
                        }
                    }
                }
                try {
                    response.close();
                    appVersion = parsed;
                } catch (Exception e) {
                    // A failed close leaves the version unknown.
                }
                return appVersion;
        }
    }
}
