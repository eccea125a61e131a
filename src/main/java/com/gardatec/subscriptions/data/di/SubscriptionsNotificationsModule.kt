/*
 * Wires the subscriptions notifications layer into Dagger. The outer object builds one singleton
 * SubscriptionApi from the injected Retrofit under a named qualifier, and the nested interface
 * binds the repository interface to its implementation.
 */
package com.gardatec.subscriptions.data.di

import com.gardatec.subscriptions.data.remote.SubscriptionApi
import com.gardatec.subscriptions.data.repository.SubscriptionsNotificationsRepositoryImpl
import com.gardatec.subscriptions.domain.repository.SubscriptionsNotificationsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object SubscriptionsNotificationsModule {

    @Provides
    @Singleton
    @Named("subscriptions_super_admin_api")
    fun provideSubscriptionsApi(retrofit: Retrofit): SubscriptionApi {
        return retrofit.create(SubscriptionApi::class.java)
    }

    @Module
    interface BindsModule {
        @Binds
        @Singleton
        fun bindSubscriptionsNotificationsRepository(
            repositoryImpl: SubscriptionsNotificationsRepositoryImpl
        ): SubscriptionsNotificationsRepository
    }
}
