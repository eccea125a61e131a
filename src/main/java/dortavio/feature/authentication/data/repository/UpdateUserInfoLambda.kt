/*
 * Each call sends the new user's details to the auth API's register call and returns its result.
 */
package dortavio.feature.authentication.data.repository

import app.network.auth.AuthApi
import auth.UserRegister
import api.request.UserRegisterRequest

class UpdateUserInfoLambda(
    private val authApi: AuthApi,
    private val newUserInfo: UserRegister
) : suspend () -> Any? by {
    /**
     * firstName is sent as name and marketingOptIn as marketingOpt, and only the country's id is
     * sent.
     */
    authApi.register(
        params = UserRegisterRequest(
            name = newUserInfo.firstName,
            email = newUserInfo.email,
            password = newUserInfo.password,
            marketingOpt = newUserInfo.marketingOptIn,
            country = newUserInfo.country.id,
            appVersion = newUserInfo.appVersion
        )
    )
}
