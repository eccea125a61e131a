/*
 * Each call sends the user's email, password and FCM token to the auth API's login call.
 */
package dortavio.feature.authentication.data.repository

import app.network.auth.AuthApi
import auth.UserLogin
import dortavio.feature.authentication.data.remote.request.UserLoginRequest

class LoginLambda(
    private val authApi: AuthApi,
    private val user: UserLogin
) : suspend () -> Any? by {
    /**
     * A null FCM token is sent as an empty string, and deviceType keeps its ANDROID default.
     */
    authApi.login(
        UserLoginRequest(
            email = user.email,
            password = user.password,
            fcmToken = user.fcmToken ?: ""
        )
    )
}
