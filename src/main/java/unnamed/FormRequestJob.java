/*
 * Runs one of two form requests as a suspend block, chosen by tag. Tag 0 loads the config into
 * firstState or writes the error into secondState. Tag 1 trims the login in firstState, logs in
 * with the password in secondState, then calls onLoggedIn or writes the error. The fields are
 * typed Object so one class serves both uses. create copies every field for each run, and label
 * records whether the request has been made.
 */
package unnamed;

import com.calvilio.app.data.ConfigResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** Merged suspend lambdas: the join form's config load (0) and the log-in request (1). */
public final class FormRequestJob extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Object api;
    public final Object firstState;
    public final Object secondState;
    public final Object loading;
    public final Object error;
    public final Object onLoggedIn;
    public final byte tag;
    /**
     * 0 before the request, 1 after it; both branches share it because one instance runs only one
     * tag.
     */
    private int label;

    /**
     * Form used for the config load: loading, error and onLoggedIn stay null.
     */
    public FormRequestJob(ApiClient api, MutableState config, MutableState configError, Continuation completion, byte tag) {
        this(api, config, configError, null, null, null, completion, tag);
    }

    public FormRequestJob(Object api, Object firstState, Object secondState, Object loading, Object error, Object onLoggedIn, Continuation completion, byte tag) {
        super(2, completion);
        this.api = api;
        this.firstState = firstState;
        this.secondState = secondState;
        this.loading = loading;
        this.error = error;
        this.onLoggedIn = onLoggedIn;
        this.tag = tag;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new FormRequestJob(api, firstState, secondState, loading, error, onLoggedIn, completion, tag);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FormRequestJob) create((Continuation<Object>) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (tag) {
            case 0:
                return loadConfig(result);
            case 1:
                return logIn(result);
            default:
                // Only tags 0 and 1 exist; any other fails the coroutine at its first step.
                throw new IllegalStateException("FormRequestJob tag " + tag);
        }
    }

    /** firstState holds the config, secondState its load error. */
    private Object loadConfig(Object result) {
        try {
            Object outcome;
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                outcome = ((ApiClient) api).getConfig(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            } else {
                ResultKt.throwOnFailure(result);
                // On resume, the value the suspended request produced arrives as the coroutine
                // result.
                outcome = result;
            }
            ((MutableState) firstState).setValue((ConfigResponse) outcome);
        } catch (Exception failure) {
            ((MutableState) secondState).setValue(CommonUtils.errorMessage(failure));
        }
        // Failures are written to the error state and the block still ends normally, so the
        // launching scope sees no exception.
        return Unit.INSTANCE;
    }

    /** firstState holds the login, secondState the password. */
    private Object logIn(Object result) {
        // loading, set true by the submit handler, is cleared below after success and failure
        // alike; a first call that suspends returns before that point.
        try {
            Object outcome;
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                // Only the login is trimmed; the password goes as typed. Example: "  bob " is sent
                // as "bob".
                String login = StringsKt.trim((CharSequence) ((MutableState) firstState).getValue()).toString();
                outcome = ((ApiClient) api).login(login, (String) ((MutableState) secondState).getValue(), this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
            } else {
                // The login's result value is not read; throwOnFailure turns a failed result into
                // an exception for the catch below.
                ResultKt.throwOnFailure(result);
            }
            // The client has stored the session by now.
            ((Callback0) onLoggedIn).invoke();
        } catch (Exception failure) {
            ((MutableState) error).setValue(CommonUtils.errorMessage(failure));
        }
        ((MutableState) loading).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
