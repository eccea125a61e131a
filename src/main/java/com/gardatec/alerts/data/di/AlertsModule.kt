/*
 * Wires the alerts feature into a Dagger graph: two singleton AlertsApi services are built from
 * the same injected Retrofit and told apart only by their @Named qualifiers, one
 * AppBackgroundStateHolder is created, and the nested Binds interface maps each repository
 * interface to its implementation. Anyone injecting AlertsApi must name one of the two qualifiers,
 * because an unqualified request matches neither provider.
 */
package com.gardatec.alerts.data.di

import com.gardatec.alerts.data.remote.AlertsApi
import com.gardatec.alerts.data.repository.AlertsDBLocalRepositoryImpl
import com.gardatec.alerts.data.repository.AlertsEnabledRepositoryImpl
import com.gardatec.alerts.data.repository.AlertsRepositoryImpl
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import com.gardatec.alerts.domain.repository.AlertsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.repository.AlertsEnabledRepository

/**
 * Alerts module that provides dependencies from the alerts module
 */
@Module
object AlertsModule {
    /**
     * Provides the alerts API implementation
     * @param retrofit the [Retrofit] builder used to create the services
     * @return the [AlertsApi] the alerts API implementation
     */
    @Provides
    @Singleton
    @Named("alerts_api_authenticator")
    fun provideAlertsApiWithAuthenticator(
        retrofit: Retrofit
    ): AlertsApi {
        // Both named providers call create on the same Retrofit, so the two services differ only
        // by qualifier, not by configuration.
        return retrofit.create(AlertsApi::class.java)
    }

    @Provides
    @Singleton
    @Named("alerts_api")
    fun provideAlertsApi(retrofit: Retrofit): AlertsApi {
        return retrofit.create(AlertsApi::class.java)
    }


    @Provides
    @Singleton
    fun provideAppBackgroundStateHolder(): AppBackgroundStateHolder = AppBackgroundStateHolder()

    @Module
    interface Binds {
        @Singleton
        @dagger.Binds
        fun bindAlertsRepository(
            alertsRepository: AlertsRepositoryImpl
        ): AlertsRepository

        @Singleton
        @dagger.Binds
        fun bindAlertsLocalRepository(
            alertsDBLocalRepositoryImpl: AlertsDBLocalRepositoryImpl
        ): AlertsDBLocalRepository

        @Singleton
        @dagger.Binds
        fun bindAlertsEnabledRepository(
            alertsEnabledRepositoryImpl: AlertsEnabledRepositoryImpl
        ): AlertsEnabledRepository
    }
}
