/*
 * Pairs the config details with an optional creation time, which is null by default.
 */
package com.gardatec.dortavio.appSettings.presentation.model

import kotlinx.datetime.LocalDateTime

data class AppConfigModel(
    val appConfig: AppConfigDetails = AppConfigDetails(),
    val createdAt: LocalDateTime? = null
)
