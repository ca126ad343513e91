package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The log-in form's submit: sends the login on the screen's scope. */
public final class LoginSubmitHandler implements hn0 {
    private final f10 scope;
    private final dj1 loading;
    private final dj1 error;
    private final ApiClient api;
    private final hn0 onLoggedIn;
    private final dj1 login;
    private final dj1 password;

    public LoginSubmitHandler(f10 scope, dj1 loading, dj1 error, ApiClient api, hn0 onLoggedIn, dj1 login, dj1 password) {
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
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FormRequestJob(api, login, password, loading, error, onLoggedIn, null, (byte) 1));
        return Unit.INSTANCE;
    }
}
