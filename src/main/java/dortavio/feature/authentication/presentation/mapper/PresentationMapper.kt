package dortavio.feature.authentication.presentation.mapper

import dortavio.feature.authentication.domain.model.UserInfo
import dortavio.feature.authentication.domain.model.UserLogin
import dortavio.feature.authentication.domain.model.UserRegister
import dortavio.feature.authentication.presentation.model.LoginFormViewState
import dortavio.feature.authentication.presentation.model.RegistrationFormViewState
import dortavio.feature.authentication.presentation.model.UserInfoDisplayable

/**
 * lastName, gender and birthDate are always sent as empty strings, and thirdPartyId is always
 * null.
 */
internal fun UserInfoDisplayable.toDomain() = UserInfo(
    name = firstName,
    email = email,
    countryCode = countryCode,
    lastName = "",
    gender = "",
    birthDate = "",
    signupMarketingSync = marketingOptIn,
    hashedPassword = password,
    thirdPartyId = null,
    isFirstLogin = isFirstLogin
)

/**
 * The third positional argument is always an empty string.
 */
internal fun LoginFormViewState.toDomain() = UserLogin(
    email = email,
    hashedPassword = password,
    "",
)

/**
 * The password is passed on unchanged; this mapper does no hashing.
 */
internal fun RegistrationFormViewState.toDomain() = UserRegister(
    name = firstName,
    email = email,
    countryCode = selectedCountry,
    hashedPassword = password,
    marketingOptIn = marketingOption,
    thirdPartyId = appVersion
)
