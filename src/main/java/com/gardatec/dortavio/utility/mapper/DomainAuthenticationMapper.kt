/*
 * Builds an AuthResponse from three login sources, each filling a fresh instance after
 * construction, so any field a source does not set keeps the AuthResponse default.
 */
package com.gardatec.dortavio.utility.mapper

import app.model.AuthResponse
import dortavio.core.common.model.TokensInfo
import dortavio.feature.authentication.domain.model.LoginUser
import dortavio.feature.authentication.domain.model.UserInfo

fun LoginUser.LoginDetails.toDomain(): AuthResponse {
    return AuthResponse().also {
        it.refreshToken = this.refreshToken
        it.accessToken = this.accessToken
        it.jwtToken = this.jwtToken
        it.countryId = this.countryId
        it.formWizardStatus = this.form_wizard_status
        it.detailVersion = this.detail_version
    }
}

fun UserInfo.toDomain(): AuthResponse {
    return AuthResponse().also {
        it.refreshToken = this.refreshToken
        it.accessToken = this.accessToken
        it.jwtToken = this.jwtToken
        // A country code that is not a whole number, such as "DE", gives countryId 0, while "49"
        // gives 49.
        it.countryId = this.countryCode.toIntOrNull() ?: 0
        // Detail version and wizard status are fixed to zero, the latter as a string.
        it.detailVersion = 0
        it.formWizardStatus = "0"
    }
}

/**
 * Only the three tokens are set, so country and wizard fields keep their defaults.
 */
fun TokensInfo.toDomain(): AuthResponse {
    return AuthResponse().also {
        it.refreshToken = this.refreshToken
        it.accessToken = this.accessToken
        it.jwtToken = this.jwtToken
    }
}
