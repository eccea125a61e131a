/*
 * Connects the settings domain to the remote app configuration API. Fetching, saving and resetting
 * follow the same path: check that the user is logged in, read the JWT from the current
 * authentication, run the call through the base class's safeApiCall, then turn the outcome into a
 * ResultState. A logged-out user gets an Unauthorized failure and no request is sent. A settings
 * session can also be handed in and kept for callers to read.
 */
package com.gardatec.dortavio.appSettings.data.repository

import com.gardatec.dortavio.appSettings.data.mappers.toDomain
import com.gardatec.dortavio.appSettings.data.mappers.toRequest
import com.gardatec.dortavio.appSettings.data.remote.AppConfigApi
import com.gardatec.dortavio.appSettings.data.remote.request.ResetMessageRequest
import com.gardatec.dortavio.appSettings.domain.SettingsRepository
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import com.gardatec.dortavio.viewmodel.setting_new.SettingSession
import javax.inject.Inject
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState

class SettingsRepositoryImpl @Inject internal constructor(
    private val authSession: UserAuthSession,
    private val appConfigApi: AppConfigApi,
    authHandler: AuthHandler
) : BaseRepository(authHandler), SettingsRepository {

    override suspend fun getAppConfig(): ResultState<AppConfigModel?> {
        // This check must come before the cast below, so a logged-out user never reaches the cast
        // or the API.
        if (!authSession.isLoggedIn()) {
            return ResultState.Failure(FailureType.Unauthorized)
        }
        val auth = authSession.currentAuth.value as UserAuth.Authenticated

        // A null response body becomes Success(null), not a failure, and any throwable from the
        // call is passed on unchanged inside ResultState.Failure.
        return safeApiCall {
            appConfigApi.getAppConfig(
                authentication = auth.jwtToken
            )
        }.fold(
            onSuccess = { dto -> ResultState.Success(dto?.toDomain()) },
            onFailure = { throwable -> ResultState.Failure(throwable) }
        )
    }

    override suspend fun saveAppConfig(appConfig: AppConfigModel): ResultState<AppConfigModel?> {
        if (!authSession.isLoggedIn()) {
            return ResultState.Failure(FailureType.Unauthorized)
        }

        val auth = authSession.currentAuth.value as UserAuth.Authenticated

        return safeApiCall {
            appConfigApi.saveAppConfig(
                authentication = auth.jwtToken,
                appConfig = appConfig.toRequest()
            )
        }.fold(
            onSuccess = { dto -> ResultState.Success(dto?.toDomain()) },
            onFailure = { throwable -> ResultState.Failure(throwable) }
        )
    }


    /**
     * The request always sends a reset flag of true, and any returned config is mapped in the same
     * way as a fetch.
     */
    override suspend fun resetAppConfig(): ResultState<AppConfigModel?> {
        if (!authSession.isLoggedIn()) {
            return ResultState.Failure(FailureType.Unauthorized)
        }

        val auth = authSession.currentAuth.value as UserAuth.Authenticated

        return safeApiCall {
            appConfigApi.resetAppConfig(
                authentication = auth.jwtToken,
                resetMessage = ResetMessageRequest(reset = true)
            )
        }.fold(
            onSuccess = { dto -> ResultState.Success(dto?.toDomain()) },
            onFailure = { throwable -> ResultState.Failure(throwable) }
        )
    }

    /** The settings session last handed over; the config requests authenticate with the JWT. */
    var session: SettingSession? = null
        private set

    /**
     * Replaces any earlier session, and none of the config calls above read it.
     */
    override suspend fun setSession(session: SettingSession) {
        this.session = session
    }
}
