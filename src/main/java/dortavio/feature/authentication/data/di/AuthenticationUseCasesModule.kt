/*
 * Builds the authentication use cases in the singleton component, each from the injected
 * AuthenticationRepository. Login also gets an AuthHandler, and registration and password reset
 * also get a ConfigRepo. None of these providers is scoped, so Dagger runs the provider again on
 * every injection and each consumer receives its own new use-case instance. The repository and
 * helpers passed in come from whatever bindings the component holds for those types.
 */
package dortavio.feature.authentication.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.config.ConfigRepo
import dortavio.feature.authentication.domain.repository.AuthenticationRepository
import dortavio.feature.authentication.domain.usecase.GetCountryListUseCase
import dortavio.feature.authentication.domain.usecase.GetUserInfoUserCase
import dortavio.feature.authentication.domain.usecase.LoginUserUseCase
import dortavio.feature.authentication.domain.usecase.RegisterUserUseCase
import dortavio.feature.authentication.domain.usecase.ResendActivationEmailUseCase
import dortavio.feature.authentication.domain.usecase.ResetPasswordUseCase

@Module
@InstallIn(SingletonComponent::class)
object AuthenticationUseCasesModule {

    /**
     * The class name GetUserInfoUserCase is used as declared; like the country-list and
     * resend-activation cases, it needs only the repository.
     */
    @Provides
    fun provideGetUserInfoUseCase(
        authenticationRepository: AuthenticationRepository
    ) = GetUserInfoUserCase(
        authenticationRepository
    )

    @Provides
    fun provideGetCountryListUseCase(
        authenticationRepository: AuthenticationRepository
    ) = GetCountryListUseCase(
        authenticationRepository
    )

    /**
     * Login is the only use case here that receives an AuthHandler alongside the repository.
     */
    @Provides
    fun provideLoginUserUseCase(
        authenticationRepository: AuthenticationRepository,
        authHandler: AuthHandler
    ) = LoginUserUseCase(
        authenticationRepository,
        authHandler
    )

    /**
     * Registration and password reset are the two use cases that also receive ConfigRepo.
     */
    @Provides
    fun provideRegisterUserUseCase(
        authenticationRepository: AuthenticationRepository,
        configRepo: ConfigRepo
    ) = RegisterUserUseCase(
        authenticationRepository,
        configRepo
    )

    @Provides
    fun provideResendActivationEmailUseCase(
        authenticationRepository: AuthenticationRepository
    ) = ResendActivationEmailUseCase(
        authenticationRepository
    )

    @Provides
    fun provideResetPasswordUseCase(
        authenticationRepository: AuthenticationRepository,
        configRepo: ConfigRepo
    ) = ResetPasswordUseCase(
        authenticationRepository,
        configRepo
    )
}
