/*
 * Outward callbacks from authentication: open the splash or support screen, and hand signed-in
 * UserInfo with its email to the host.
 */
package dortavio.feature.authentication.data.di

import dortavio.feature.authentication.domain.model.UserInfo

interface AuthenticationOutputInterface {

    fun openSplashScreen()

    fun openContactSupport()

    fun saveUserData(
        signInData: UserInfo,
        email: String
    )
}
