/*
 * Provides the network and storage parts of authentication to Dagger: two Retrofit-built
 * AuthenticationApi instances told apart by @Named qualifiers, a singleton Cipher built from the
 * application context, and a nested module installed in SingletonComponent that binds
 * AuthenticationRepositoryImpl as the AuthenticationRepository.
 */
package dortavio.feature.authentication.data.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import dortavio.feature.authentication.data.local.cipher.Cipher
import dortavio.feature.authentication.data.remote.AuthenticationApi
import dortavio.feature.authentication.data.repository.AuthenticationRepositoryImpl
import dortavio.feature.authentication.domain.repository.AuthenticationRepository

@Module
object AuthenticationModule {

    @Provides
    @Singleton
    @Named("base_api")
    fun provideAuthenticationApi(retrofit: Retrofit): AuthenticationApi =
        retrofit.create(AuthenticationApi::class.java)

    /**
     * Built from the same unqualified Retrofit as the base_api instance, so both use one base URL
     * and client; only the qualifier tells injection sites apart.
     */
    @Provides
    @Singleton
    @Named("super_admin_api")
    fun provideAdminAuthenticationApi(retrofit: Retrofit): AuthenticationApi =
        retrofit.create(AuthenticationApi::class.java)

    @Module
    @InstallIn(SingletonComponent::class)
    interface BindsModule {

        @Binds
        @Singleton
        fun bindAuthenticationRepository(impl: AuthenticationRepositoryImpl): AuthenticationRepository
    }

    @Provides
    @Singleton
    fun provideCipher(
        @ApplicationContext context: Context
    ) = Cipher(context)
}
