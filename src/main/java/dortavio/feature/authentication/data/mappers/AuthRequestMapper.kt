/*
 * Turns domain login, registration, email and refresh-token models into request bodies for
 * AuthenticationApi, one toRequest extension per model.
 */
package dortavio.feature.authentication.data.mappers

import dortavio.feature.authentication.data.remote.request.EmailRequest
import dortavio.feature.authentication.data.remote.request.RefreshTokenRequest
import dortavio.feature.authentication.data.remote.request.UserLoginRequest
import api.request.UserRegisterRequest
import dortavio.feature.authentication.domain.model.Email
import dortavio.feature.authentication.domain.model.RefreshToken
import dortavio.feature.authentication.domain.model.UserLogin
import dortavio.feature.authentication.domain.model.UserRegister

/**
 * A null fcmToken is sent as an empty string, so the request field is never null.
 */
fun UserLogin.toRequest() = UserLoginRequest(
    email = email,
    password = password,
    fcmToken = fcmToken?:""
)

/**
 * lastName is always sent as a single space, and countryID is taken from the nested Country's id.
 */
fun UserRegister.toRequest() = UserRegisterRequest(
    firstName = firstName,
    lastName = " ",
    email = email,
    password = password,
    countryID = country.id,
    isMarketingOptIn = marketingOptIn,
    appVersion = appVersion
)

fun Email.toRequest() = EmailRequest(
    email = email,
    appVersion = appVersion
)

fun RefreshToken.toRequest() = RefreshTokenRequest(
    email = email,
    refreshToken = refreshToken
)
