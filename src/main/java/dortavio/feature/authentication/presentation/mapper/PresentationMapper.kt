/*
 * Maps the authentication screens' form and display models to domain models, filling fields the
 * screens do not hold with fixed values.
 */
package dortavio.feature.authentication.presentation.mapper

import dortavio.feature.authentication.domain.model.UserInfo
import dortavio.feature.authentication.domain.model.UserLogin
import dortavio.feature.authentication.domain.model.UserRegister
import dortavio.feature.authentication.presentation.model.LoginFormViewState
import dortavio.feature.authentication.presentation.model.RegistrationFormViewState
import dortavio.feature.authentication.presentation.model.UserInfoDisplayable

/**
 * The displayable holds no tokens or phone number, so these are always null.
 */
internal fun UserInfoDisplayable.toDomain() = UserInfo(
    firstName = firstName,
    email = email,
    countryCode = countryCode,
    jwtToken = null,
    accessToken = null,
    refreshToken = null,
    marketingOptIn = marketingOptIn,
    password = password,
    phoneNumber = null,
    firstTimeLogin = isFirstLogin
)

/**
 * Arguments are passed by position, so their order must match the UserLogin constructor; the third
 * is always an empty string.
 */
internal fun LoginFormViewState.toDomain() = UserLogin(
    email,
    password,
    "",
)

/**
 * The domain field names differ from the form's: selectedCountry becomes country, and
 * marketingOption becomes marketingOptIn.
 */
internal fun RegistrationFormViewState.toDomain() = UserRegister(
    firstName = firstName,
    email = email,
    country = selectedCountry,
    password = password,
    marketingOptIn = marketingOption,
    appVersion = appVersion
)
