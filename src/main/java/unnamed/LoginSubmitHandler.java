/*
 * Starts a log-in when the form is submitted: it sets loading, clears the last error and launches
 * a FormRequestJob with tag 1 on the screen's scope. The job reads the login and password from
 * their states when it runs. The job then clears loading and either reports the error or calls
 * onLoggedIn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The log-in form's submit: sends the login on the screen's scope. */
public final class LoginSubmitHandler implements Callback0 {
    private final CoroutineScope scope;
    private final MutableState loading;
    private final MutableState error;
    private final ApiClient api;
    private final Callback0 onLoggedIn;
    private final MutableState login;
    private final MutableState password;

    public LoginSubmitHandler(CoroutineScope scope, MutableState loading, MutableState error, ApiClient api, Callback0 onLoggedIn, MutableState login, MutableState password) {
        this.scope = scope;
        this.loading = loading;
        this.error = error;
        this.api = api;
        this.onLoggedIn = onLoggedIn;
        this.login = login;
        this.password = password;
    }

    @Override
    public Object invoke() {
        loading.setValue(Boolean.TRUE);
        error.setValue(null);
        // Tag 1 selects the log-in branch, with login and password as the job's firstState and
        // secondState.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FormRequestJob(api, login, password, loading, error, onLoggedIn, null, (byte) 1));
        return Unit.INSTANCE;
    }
}
