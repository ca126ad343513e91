/*
 * Sends a sign-up form: it reads each MutableState field, builds the request map and calls
 * api.register, which may suspend. started records that the request has been sent, so the resumed
 * run only reads the response. On success onSuccess gets the response's me. An ApiException fills
 * errorText and fieldErrors, and other exceptions fill only errorText. loading is set to false
 * after any of these outcomes.
 */
package unnamed

import com.calvilio.app.data.AuthResponse
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RegisterUserUseCase(
    val api: ApiClient,
    val onSuccess: Function1<Any?, Any?>,
    val userId: MutableState,
    val firstName: MutableState,
    val lastName: MutableState,
    val email: MutableState,
    val password: MutableState,
    val gender: MutableState,
    val birthMonth: MutableState,
    val birthDay: MutableState,
    val birthYear: MutableState,
    val stateCountry: MutableState,
    val cityProvince: MutableState,
    val city: MutableState,
    val cityText: MutableState,
    val terms: MutableState,
    val errorText: MutableState,
    val fieldErrors: MutableState,
    val loading: MutableState,
    completion: Continuation<Any?>?,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * This becomes true just before register is called, which tells a resumed invokeSuspend to use
     * result.
     */
    var started = false

    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? {
        val taskScope = scope as CoroutineScope
        return (create(completion as Continuation<Any?>, taskScope) as RegisterUserUseCase).invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<Any?>,
        value: Any?,
    ): Continuation<Any?> =
        RegisterUserUseCase(
            api,
            onSuccess,
            userId,
            firstName,
            lastName,
            email,
            password,
            gender,
            birthMonth,
            birthDay,
            birthYear,
            stateCountry,
            cityProvince,
            city,
            cityText,
            terms,
            errorText,
            fieldErrors,
            loading,
            completion,
        )

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                Failures.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }
        } else {
            // A first-run failure is rethrown outside the try, so it does not become errorText and
            // loading is not reset.
            ResultChecks.throwOnFailure(result)
        }

        try {
            val outcome: Any?
            if (resumed) {
                // A failed request is rethrown inside the try, so it reaches the catch blocks.
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                // Names and email are trimmed but the password is not. Each cast needs a String,
                // or a Boolean for terms, or the generic handler takes the error. bmonth is the
                // month's index plus one, so the first entry in months gives 1 and unknown text
                // gives 0. bday and byear become 0 when the text is not a number.
                val fields =
                    mapOf(
                        Pair("userID", (userId.value as String).trim()),
                        Pair("fname", (firstName.value as String).trim()),
                        Pair("lname", (lastName.value as String).trim()),
                        Pair("email", (email.value as String).trim()),
                        Pair("password", password.value as String),
                        Pair("gender", gender.value as String),
                        Pair("bmonth", SignUpScreens.months.indexOf(birthMonth.value as String) + 1),
                        Pair("bday", (birthDay.value as String).toIntOrNull() ?: 0),
                        Pair("byear", (birthYear.value as String).toIntOrNull() ?: 0),
                        Pair("stateCountry", stateCountry.value as String),
                        Pair("cityProvince", cityProvince.value as String),
                        Pair("city", city.value as String),
                        Pair("city_text", cityText.value as String),
                        Pair("terms", terms.value as Boolean),
                    )

                // This is set before register starts, so a suspended request resumes in the result
                // branch.
                started = true

                outcome = (suspend { api.register(fields) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            val response = outcome as AuthResponse
            // onSuccess gets only the me value of the response, not the whole AuthResponse.
            onSuccess.invoke(response.me)
        } catch (e: ApiException) {
            errorText.value = e.message
            // Per-field messages from the API are stored so the form can show them next to the
            // fields.
            fieldErrors.value = e.fieldErrors
        } catch (e: Exception) {
            errorText.value = CommonUtils.errorMessage(e)
        }
        // loading is cleared after success or after a handled error.
        loading.value = false
        return Unit
    }
}
