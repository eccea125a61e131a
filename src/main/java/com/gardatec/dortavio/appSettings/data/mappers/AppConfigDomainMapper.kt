package com.gardatec.dortavio.appSettings.data.mappers

import com.gardatec.maps.presentation.model.VehicleColor
import app.config.AppConfigDetailsResponse
import com.gardatec.dortavio.appSettings.data.remote.response.AppConfigResponse
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigDetails
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel

import java.time.OffsetDateTime
import java.util.Locale

import kotlinx.datetime.LocalDateTime

/**
 * Extension functions to map data classes from Data to Domain Layer
 */

internal fun AppConfigResponse.toDomain(): AppConfigModel {
    return AppConfigModel(
        appConfig = appConfig.toDomain(),
        createdAt = createdAt?.run {
            // Parsing needs an ISO-8601 string with an offset and throws on anything else. The
            // offset is dropped, not converted, so the clock time stays as written in the string.
            val localDateTime = OffsetDateTime.parse(this).toLocalDateTime()
            // The java.time value is turned back into its ISO text so kotlinx-datetime can parse
            // it.
            LocalDateTime.parse(localDateTime.toString())
        },
    )
}

/**
 * Only language and vehicleColor get defaults when null: "en" and the Blue serial name; units,
 * audio mode and home screen an empty text. Every other field is copied unchanged.
 */
internal fun AppConfigDetailsResponse.toDomain(): AppConfigDetails {
    return AppConfigDetails(
        language = language ?: Locale.ENGLISH.language,
        alertAudio = alertAudio,
        alertTypes = alertTypes,
        visualNotifications = visualNotifications,
        audiblesAlerts = audiblesAlerts,
        dayNightMode = dayNightMode,
        disableAutoLock = disableAutoLock,
        usageAnalytics = usageAnalytics,
        vehicleIcon = vehicleIcon,
        overSpeedLimitAlert = overSpeedLimitAlert,
        vehicleModel= vehicleModel,
        vehicleColor= vehicleColor ?: VehicleColor.Blue.name,
        speedDistanceUnits = speedDistanceUnits ?: "",
        audioMode = audioMode ?: "",
        homeScreen = homeScreen ?: "",
    )
}
