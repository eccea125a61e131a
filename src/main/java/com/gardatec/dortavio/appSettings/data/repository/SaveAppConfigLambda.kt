/*
 * A suspend function object that posts the captured app configuration to the repository's API with
 * the session's JWT token, and returns whatever that call returns.
 */
package com.gardatec.dortavio.appSettings.data.repository

import app.auth.Authenticated
import app.settings.request.AppConfigDetailsRequest
import app.settings.request.AppConfigRequest
import app.settings.AppConfigModel

/**
 * appConfig is read only when invoke runs, so each call posts the model's values as they are at
 * that moment.
 */
class SaveAppConfigLambda(

    private val repository: AppConfigRepository,
    private val sessionData: Authenticated,
    private val appConfig: AppConfigModel,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // The fifteen fields go positionally into AppConfigDetailsRequest, so their order must
        // match that constructor's parameters; swapping two neighbours of the same type still
        // compiles but sends the values under the wrong fields.
        return repository.appConfigApi.postAppConfig(
            sessionData.jwtToken,
            AppConfigRequest(
                AppConfigDetailsRequest(
                    appConfig.appConfig.language,
                    appConfig.appConfig.alertAudio,
                    appConfig.appConfig.alertTypes,
                    appConfig.appConfig.visualNotifications,
                    appConfig.appConfig.audiblesAlerts,
                    appConfig.appConfig.dayNightMode,
                    appConfig.appConfig.disableAutoLock,
                    appConfig.appConfig.usageAnalytics,
                    appConfig.appConfig.vehicleIcon,
                    appConfig.appConfig.overSpeedLimitAlert,
                    appConfig.appConfig.vehicleModel,
                    appConfig.appConfig.vehicleColor,
                    appConfig.appConfig.speedDistanceUnits,
                    appConfig.appConfig.audioMode,
                    appConfig.appConfig.homeScreen)
            )
        )
    }
}
