/*
 * Each call clears the FCM token through the auth API, sending the session's jwtToken.
 */
package dortavio.feature.authentication.data.repository

import app.auth.Authenticated
import app.network.auth.AuthApi

class ClearFcmTokenLambda(
    private val authAdminApi: AuthApi,
    private val sessionData: Authenticated
) : suspend () -> Any? by {
    authAdminApi.clearFcmToken(sessionData.jwtToken)
}
