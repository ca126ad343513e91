package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the session's token with every request to the backend. */
class ClientInterceptor(private val api: ApiClient) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = (api.state as SessionStore).token
        val request = chain.request()
        if (token == null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
