/*
 * Supplies the AuthenticationRepository binding by reading it out of the component held by
 * AuthUserComponentManager through AuthenticationEntryPoint, rather than constructing one here.
 */
package dortavio.feature.authentication.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dortavio.core.common.auth.component.AuthUserComponentManager
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

@Module
object AuthenticationEntryBridge {

    @Provides
    @JvmName("provideAuthenticationRepository\$authentication_release")
    internal fun provideAuthenticationRepository(authUserComponentManager: AuthUserComponentManager): AuthenticationRepository {
        // EntryPoints.get resolves the manager's generated component and casts it to
        // AuthenticationEntryPoint, failing if that component does not implement it.
        val entryPoint = EntryPoints.get(authUserComponentManager, AuthenticationEntryPoint::class.java)
        return entryPoint.authenticationRepository()
    }
}
