/*
 * Declares the accessor Hilt uses to read the AuthenticationRepository out of a component.
 */
package dortavio.feature.authentication.data.di

import dortavio.feature.authentication.domain.repository.AuthenticationRepository

interface AuthenticationEntryPoint {
    fun authenticationRepository(): AuthenticationRepository
}
