/*
 * Each call sends the email and app version to the auth API's resendActivationLink call.
 */
package dortavio.feature.authentication.data.repository

import app.network.auth.AuthApi
import auth.EmailRequest

class EmailVerifyLambda(
    private val authApi: AuthApi,
    private val email: EmailRequest
) : suspend () -> Any? by {
    /**
     * Copies the auth EmailRequest fields into the json.request type the API takes.
     */
    authApi.resendActivationLink(
        json.request.EmailRequest(
            email = email.email,
            appVersion = email.appVersion
        )
    )
}
