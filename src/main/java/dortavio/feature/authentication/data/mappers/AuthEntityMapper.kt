/*
 * Builds the stored AuthInfoEntity from login or registration responses, adding caller-supplied
 * values the response lacks.
 */
package dortavio.feature.authentication.data.mappers

import dortavio.feature.authentication.data.local.model.AuthInfoEntity
import dortavio.feature.authentication.data.remote.response.UserLoginResponse
import app.data.response.UserRegisterResponse

/**
 * Login supplies tokens and country but no user ID or first name, so those stay null and marketing
 * opt-in is false.
 */
fun UserLoginResponse.toEntity(email: String, isFirstLogin: Boolean) = AuthInfoEntity(
    email = email,
    userID = null,
    countryID = countryID,
    firstName = null,
    marketingOptIn = false,
    accessToken = accessToken,
    jwtToken = jwtToken,
    refreshToken = refreshToken,
    isFirstLogin = isFirstLogin
)

/**
 * Registration returns no tokens, so all three are null and isFirstLogin is always true.
 */
fun UserRegisterResponse.toEntity(
    firstName: String,
    countryID: Int,
    isMarketingOptionEnabled: Boolean
) = AuthInfoEntity(
    email = this.email,
    userID = this.userId,
    countryID = countryID,
    firstName = firstName,
    marketingOptIn = isMarketingOptionEnabled,
    accessToken = null,
    jwtToken = null,
    refreshToken = null,
    isFirstLogin = true
)
