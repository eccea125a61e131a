package com.gardatec.dortavio.onboarding.data.di

import com.gardatec.dortavio.onboarding.data.remote.FreshdeskApi
import com.gardatec.dortavio.onboarding.data.repository.FreshdeskRepositoryImpl
import com.gardatec.dortavio.onboarding.domain.repository.FreshdeskRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dortavio.core.common.auth.component.AuthUserComponent
import dortavio.core.common.auth.component.AuthUserComponentManager
import dortavio.core.common.di.NetworkModule.ApiAdminRetrofitProvider
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The helpdesk (ticket) API and the repository over it. The repository lives in the signed-in
 * user's component; singleton code reaches it through [TroubleshootingEntryBridge].
 */
@Module
@InstallIn(SingletonComponent::class)
object FreshdeskModule {

    /** Tickets and their fields are served by the admin API, as the singleton component builds it. */
    @Provides
    @Singleton
    @Named("freshdesk_api")
    fun providesFreshdeskApi(@ApiAdminRetrofitProvider retrofit: Retrofit): FreshdeskApi =
        retrofit.create(FreshdeskApi::class.java)

    @Module
    @InstallIn(AuthUserComponent::class)
    interface BindsModule {

        @Binds
        fun bindFreshDeskRepository(impl: FreshdeskRepositoryImpl): FreshdeskRepository
    }

    @EntryPoint
    @InstallIn(AuthUserComponent::class)
    interface TroubleshootingEntryPoint {

        fun getFreshDeskRepository(): FreshdeskRepository
    }

    @Module
    @InstallIn(SingletonComponent::class)
    object TroubleshootingEntryBridge {

        @Provides
        internal fun providesRepository(authUserComponentManager: AuthUserComponentManager): FreshdeskRepository =
            EntryPoints.get(authUserComponentManager, TroubleshootingEntryPoint::class.java).getFreshDeskRepository()
    }
}
