/*
 * Handles the join form's submit. It marks the form as submitting, clears the previous submit and
 * field errors, and launches a RegisterUserUseCase on the screen's scope with every field state.
 * The use case gets the same submitError, fieldErrors and submitting states, so whatever it writes
 * there lands in what the form shows. This handler returns at once and does not wait for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The join form's submit: sends the form on the screen's scope (RegisterUserUseCase). */
public final class JoinSubmitHandler implements Callback0 {
    private final CoroutineScope scope;
    private final MutableState submitting;
    private final MutableState submitError;
    private final MutableState fieldErrors;
    private final ApiClient api;
    private final Callback1 onJoined;
    private final MutableState userId;
    private final MutableState firstName;
    private final MutableState lastName;
    private final MutableState email;
    private final MutableState password;
    private final MutableState gender;
    private final MutableState month;
    private final MutableState day;
    private final MutableState year;
    private final MutableState country;
    private final MutableState province;
    private final MutableState city;
    private final MutableState cityText;
    private final MutableState agreed;

    /**
     * The handler reads none of the field states; it passes them on at click time, and the use
     * case reads their values when it runs.
     */
    public JoinSubmitHandler(CoroutineScope scope, MutableState submitting, MutableState submitError, MutableState fieldErrors, ApiClient api, Callback1 onJoined, MutableState userId,
            MutableState firstName, MutableState lastName, MutableState email, MutableState password, MutableState gender, MutableState month, MutableState day, MutableState year,
            MutableState country, MutableState province, MutableState city, MutableState cityText, MutableState agreed) {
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
        // An empty map, not null, is the cleared value of fieldErrors.
        fieldErrors.setValue(MapsKt.emptyMap());
        // onJoined::invoke wraps the callback in a new function object; the trailing null is the
        // completion, since a freshly launched block has none yet.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RegisterUserUseCase(api, onJoined::invoke, userId, firstName, lastName, email, password, gender,
                        month, day, year, country, province, city, cityText, agreed, submitError, fieldErrors,
                        submitting, null));
        return Unit.INSTANCE;
    }
}
