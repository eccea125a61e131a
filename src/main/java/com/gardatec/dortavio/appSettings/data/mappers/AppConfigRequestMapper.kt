/*
 * Converts the settings model back into the request shape used for saving, nesting the details
 * mapping inside the outer request wrapper.
 */
package com.gardatec.dortavio.appSettings.data.mappers

import com.gardatec.dortavio.appSettings.data.remote.request.AppConfigDetailsRequest
import com.gardatec.dortavio.appSettings.data.remote.request.AppConfigRequest
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigDetails
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel

internal fun AppConfigModel.toRequest(): AppConfigRequest = AppConfigRequest(
    appConfig = appConfig.toRequest()
)

/**
 * Copies twelve fields one to one; the model's speed and distance units, audio mode and home
 * screen are not carried over, so a save sends none of them.
 */
internal fun AppConfigDetails.toRequest(): AppConfigDetailsRequest = AppConfigDetailsRequest(
    language = language,
    alertAudio = alertAudio,
    alertTypes = alertTypes,
    visualNotifications = visualNotifications,
    audiblesAlerts = audiblesAlerts,
    dayNightMode = dayNightMode,
    disableAutoLock = disableAutoLock,
    usageAnalytics = usageAnalytics,
    vehicleIcon = vehicleIcon,
    overSpeedLimitAlert = overSpeedLimitAlert,
    vehicleModel = vehicleModel,
    vehicleColor = vehicleColor,
)
