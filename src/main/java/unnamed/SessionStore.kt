package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.calvilio.app.FtdApp
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in session: the token and user id kept in SharedPreferences ("token", "user"), the
 * current user as a flow the screens follow, and a push token that arrived before sign-in.
 */
open class SessionStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    /** The signed-in user's id, or null when signed out. */
    @JvmField
    val currentUser = MutableStateFlow(prefs.getString("user", null))

    /** A push token kept until the user signs in, when it is registered. */
    var pendingToken: String? = null

    val token: String?
        get() = prefs.getString("token", null)

    fun save(token: String, userId: String) {
        prefs.edit().putString("token", token).putString("user", userId).apply()
        currentUser.value = userId
        // Login and sign-up both end here, so a token that came while signed out goes now.
        pendingToken?.let { pending ->
            pendingToken = null
            val app = FtdApp.instance
            CoroutineUtil.launch(app.scope, null, PushTokenTask(app, pending, null), 3)
        }
    }
}

/** The session under the name FtdApp gives it. */
class ApiSession(context: Context) : SessionStore(context)
