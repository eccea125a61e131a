/*
 * A suspend function object that fetches the app config from the repository's API, using the
 * session's JWT token.
 */
package com.gardatec.dortavio.appSettings.data.repository

import app.auth.Authenticated

class FetchSessionLambda(
    private val repository: AppConfigRepository,
    private val sessionData: Authenticated) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.appConfigApi.getAppConfig(sessionData.jwtToken)
    }
}
