/*
 * Wraps remote app-config calls behind an authentication check and the SafeApiCaller error
 * handling. Each method stops early with Failure(NotAuthenticatedException) when the session is
 * not authenticated. Otherwise it runs one AppConfigApi call inside safeApiCall and folds the
 * outcome into Result2. A success maps the nullable response to an AppConfigModel, and a failure
 * carries the caught error.
 */
package com.gardatec.dortavio.appSettings.data.repository

import app.auth.AuthStateHolder
import app.auth.Authenticated
import app.auth.Logoutable
import event.Failure
import event.Result2
import event.Success
import mapper.toDto
import mapper.toSettingsEntry
import app.network.config.AppConfigApi
import repository.SettingsGateway
import app.settings.AppConfigModel
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller

class AppConfigRepository(
    private val authSession: AuthStateHolder,
    val appConfigApi: AppConfigApi,
    authHandler: Logoutable
) : SafeApiCaller(authHandler), SettingsGateway {

    override suspend fun fetchSettings(): Result2<AppConfigModel?> {
        // The guard comes before safeApiCall, so a signed-out session gets a Failure without any
        // network request being made.
        if (!authSession.isAuthenticated) return Failure(NotAuthenticatedException)
        authSession.currentAuth as Authenticated
        return safeApiCall {
            // A null response passes through the ?. mapping as Success(null) rather than becoming
            // a Failure.
            appConfigApi.fetchSession()
        }
            .fold(
                onSuccess = { Success(it?.toSettingsEntry()) },
                onFailure = { Failure(it) }
            )
    }

    override suspend fun fetchConfig(): Result2<AppConfigModel?> {
        if (!authSession.isAuthenticated) return Failure(NotAuthenticatedException)
        authSession.currentAuth as Authenticated
        return safeApiCall {
            appConfigApi.fetchConfig()
        }
            .fold(
                onSuccess = { Success(it?.toSettingsEntry()) },
                onFailure = { Failure(it) }
            )
    }

    override suspend fun saveSettings(model: AppConfigModel?): Result2<AppConfigModel?> {
        if (!authSession.isAuthenticated) return Failure(NotAuthenticatedException)
        authSession.currentAuth as Authenticated
        return safeApiCall {
            // A null model is sent as a null appSettingsDto, and the response is mapped the same
            // way as in the fetch methods.
            appConfigApi.saveConfig(
                appSettingsDto = model?.toDto()
            )
        }
            .fold(
                onSuccess = { Success(it?.toSettingsEntry()) },
                onFailure = { Failure(it) }
            )
    }
}
