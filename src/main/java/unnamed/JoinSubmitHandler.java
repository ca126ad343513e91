package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The join form's submit: sends the form on the screen's scope (RegisterUserUseCase). */
public final class JoinSubmitHandler implements hn0 {
    private final f10 scope;
    private final dj1 submitting;
    private final dj1 submitError;
    private final dj1 fieldErrors;
    private final ApiClient api;
    private final sn0 onJoined;
    private final dj1 userId;
    private final dj1 firstName;
    private final dj1 lastName;
    private final dj1 email;
    private final dj1 password;
    private final dj1 gender;
    private final dj1 month;
    private final dj1 day;
    private final dj1 year;
    private final dj1 country;
    private final dj1 province;
    private final dj1 city;
    private final dj1 cityText;
    private final dj1 agreed;

    public JoinSubmitHandler(f10 scope, dj1 submitting, dj1 submitError, dj1 fieldErrors, ApiClient api, sn0 onJoined, dj1 userId,
            dj1 firstName, dj1 lastName, dj1 email, dj1 password, dj1 gender, dj1 month, dj1 day, dj1 year,
            dj1 country, dj1 province, dj1 city, dj1 cityText, dj1 agreed) {
        this.scope = scope;
        this.submitting = submitting;
        this.submitError = submitError;
        this.fieldErrors = fieldErrors;
        this.api = api;
        this.onJoined = onJoined;
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.gender = gender;
        this.month = month;
        this.day = day;
        this.year = year;
        this.country = country;
        this.province = province;
        this.city = city;
        this.cityText = cityText;
        this.agreed = agreed;
    }

    @Override
    public Object invoke() {
        // Errors of the last attempt go until the server answers this one.
        submitting.setValue(Boolean.TRUE);
        submitError.setValue(null);
        fieldErrors.setValue(be0.g);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RegisterUserUseCase(api, onJoined::invoke, userId, firstName, lastName, email, password, gender,
                        month, day, year, country, province, city, cityText, agreed, submitError, fieldErrors,
                        submitting, null));
        return Unit.INSTANCE;
    }
}
