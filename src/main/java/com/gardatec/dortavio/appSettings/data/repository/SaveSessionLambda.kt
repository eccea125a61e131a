/*
 * A suspend function object that asks the repository's API to reset the app config. It sends the
 * session's JWT token and a new ResetMessageRequest, and returns the API's result.
 */
package com.gardatec.dortavio.appSettings.data.repository

import app.auth.Authenticated
import app.settings.request.ResetMessageRequest

class SaveSessionLambda(
    private val repository: AppConfigRepository,
    private val sessionData: Authenticated,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.appConfigApi.resetAppConfig(sessionData.jwtToken, ResetMessageRequest())
    }
}
