package com.gardatec.dortavio.utility.mapper

import com.gardatec.dortavio.model.Sigin
import dortavio.core.common.model.TokensInfo
import dortavio.feature.authentication.domain.model.LoginUser
import dortavio.feature.authentication.domain.model.UserInfo

fun LoginUser.LoginDetails.toDomain(): Sigin.DataBean {
    return Sigin.DataBean().also {
        it.refreshToken = this.refreshToken
        it.accessToken = this.accessToken
        it.jwtToken = this.jwtToken
        it.countryId = this.countryId
        it.form_wizard_status = this.form_wizard_status
        it.detail_version = this.detail_version
    }
}

/**
 * A non-numeric countryCode gives countryId 0, so "91" becomes 91 but "abc" becomes 0.
 * detail_version and form_wizard_status get fixed zero values.
 */
fun UserInfo.toDomain(): Sigin.DataBean {
    return Sigin.DataBean().also {
        it.refreshToken = this.refreshToken
        it.accessToken = this.accessToken
        it.jwtToken = this.jwtToken
        it.countryId = this.countryCode.toIntOrNull() ?: 0
        it.detail_version = 0
        it.form_wizard_status = "0"
    }
}

/**
 * Only the three tokens are set. Other fields keep the DataBean defaults.
 */
fun TokensInfo.toDomain(): Sigin.DataBean {
    return Sigin.DataBean().also {
        it.refreshToken = this.refreshToken
        it.accessToken = this.accessToken
        it.jwtToken = this.jwtToken
    }
}
