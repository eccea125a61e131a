/*
 * Each call returns the result of the auth API's getCountries call.
 */
package dortavio.feature.authentication.data.repository

import app.network.auth.AuthApi

class GetCountriesLambda(private val authAdminApi: AuthApi) : suspend () -> Any? by {
    authAdminApi.getCountries()
}
