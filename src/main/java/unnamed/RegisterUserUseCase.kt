package unnamed

import com.calvilio.app.data.AuthResponse
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sends the registration form and reports the result through the mutable
 * fields.
 */
class RegisterUserUseCase(
    val api: ApiClient,
    val onSuccess: Function1<Any?, Any?>,
    val userId: MutableValue,
    val firstName: MutableValue,
    val lastName: MutableValue,
    val email: MutableValue,
    val password: MutableValue,
    val gender: MutableValue,
    val birthMonth: MutableValue,
    val birthDay: MutableValue,
    val birthYear: MutableValue,
    val stateCountry: MutableValue,
    val cityProvince: MutableValue,
    val city: MutableValue,
    val cityText: MutableValue,
    val terms: MutableValue,
    val errorText: MutableValue,
    val fieldErrors: MutableValue,
    val loading: MutableValue,
    completion: Continuation<Any?>?,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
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
            ResultChecks.throwOnFailure(result)
        }

        try {
            val outcome: Any?
            if (resumed) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                // Text fields other than password are trimmed. The password, gender and location
                // values are sent as entered.
                val fields =
                    MapOps.mapOf(
                        KeyValue("userID", StringOps.trim(userId.value as String).toString()),
                        KeyValue("fname", StringOps.trim(firstName.value as String).toString()),
                        KeyValue("lname", StringOps.trim(lastName.value as String).toString()),
                        KeyValue("email", StringOps.trim(email.value as String).toString()),
                        KeyValue("password", password.value as String),
                        KeyValue("gender", gender.value as String),
                        KeyValue("bmonth", SignUpScreens.months.indexOf(birthMonth.value as String) + 1),
                        KeyValue("bday", NumberParse.toIntOrNull(birthDay.value as String) ?: 0),
                        KeyValue("byear", NumberParse.toIntOrNull(birthYear.value as String) ?: 0),
                        KeyValue("stateCountry", stateCountry.value as String),
                        KeyValue("cityProvince", cityProvince.value as String),
                        KeyValue("city", city.value as String),
                        KeyValue("city_text", cityText.value as String),
                        KeyValue("terms", terms.value as Boolean),
                    )

                // Marks the request as sent, so a resume takes the result branch instead of
                // rebuilding and resending the form.
                started = true

                outcome = (suspend { api.register(fields) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            val response = outcome as AuthResponse
            onSuccess.invoke(response.me)
        } catch (e: ApiException) {
            errorText.value = e.message
            fieldErrors.value = e.fieldErrors
        } catch (e: Exception) {
            errorText.value = CommonUtils.errorMessage(e)
        }
        // Reached after success or a caught exception, but not while suspended.
        loading.value = false
        return Unit
    }
}
