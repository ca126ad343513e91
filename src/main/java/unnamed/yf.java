package unnamed;

import com.calvilio.app.data.ConfigResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

/** Merged suspend lambdas: the join form's config load (0) and the log-in request (1). */
public final class yf extends SuspendBlock implements wn0 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final byte tag;
    private int label;

    public yf(ApiClient api, dj1 config, dj1 configError, Continuation completion, byte tag) {
        this(api, config, configError, null, null, null, completion, tag);
    }

    public yf(Object a, Object b, Object c, Object d, Object e, Object f, Continuation completion, byte tag) {
        super(2, completion);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.tag = tag;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new yf(a, b, c, d, e, f, completion, tag);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((yf) create((Continuation<Object>) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (tag) {
            case 0:
                return loadConfig(result);
            case 1:
                return logIn(result);
            default:
                throw new IllegalStateException("yf tag " + tag);
        }
    }

    /** a api, b config state, c config error state. */
    private Object loadConfig(Object result) {
        try {
            Object outcome;
            if (label == 0) {
                ResultChecks.throwOnFailure(result);
                label = 1;
                outcome = ((ApiClient) a).getConfig(this);
                if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            } else {
                ResultChecks.throwOnFailure(result);
                outcome = result;
            }
            ((dj1) b).setValue((ConfigResponse) outcome);
        } catch (Exception failure) {
            ((dj1) c).setValue(CommonUtils.errorMessage(failure));
        }
        return Unit.INSTANCE;
    }

    /** a api, b login state, c password state, d loading state, e error state, f onLoggedIn. */
    private Object logIn(Object result) {
        try {
            Object outcome;
            if (label == 0) {
                ResultChecks.throwOnFailure(result);
                label = 1;
                String login = StringsKt.trim((CharSequence) ((dj1) b).getValue()).toString();
                outcome = ((ApiClient) a).login(login, (String) ((dj1) c).getValue(), this);
                if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            } else {
                ResultChecks.throwOnFailure(result);
            }
            // The client has stored the session by now.
            ((hn0) f).invoke();
        } catch (Exception failure) {
            ((dj1) e).setValue(CommonUtils.errorMessage(failure));
        }
        ((dj1) d).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
