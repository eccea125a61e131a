package dortavio.feature.authentication.data.mappers

import dortavio.core.common.model.Country
import dortavio.core.common.model.TokensInfo
import dortavio.feature.authentication.data.local.model.AuthInfoEntity
import app.data.response.CountryResponse
import app.data.response.RefreshTokenResponse
import dortavio.feature.authentication.domain.model.UserInfo

fun CountryResponse.toDomain() = Country(
    id = id,
    name = name,
    phonePrefix = phonePrefix,
    flag = flag
)

fun List<CountryResponse>.toDomain() = mapNotNull { it.toDomain() }

fun AuthInfoEntity.toDomain() = UserInfo(
    userID.orEmpty(),
    firstName.orEmpty(),
    email,
    countryID.toString(),
    jwtToken,
    accessToken,
    refreshToken,
    marketingOptIn,
    "",
    "",
    isFirstLogin
)

/**
 * Each missing token becomes an empty string, so TokensInfo never receives null from this mapper.
 */
fun RefreshTokenResponse.toDomain() = TokensInfo(
    accessToken = accessToken.orEmpty(),
    jwtToken = jwtToken.orEmpty(),
    refreshToken = refreshToken.orEmpty()
)
