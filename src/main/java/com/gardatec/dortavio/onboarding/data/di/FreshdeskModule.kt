package com.gardatec.dortavio.onboarding.data.di

import com.gardatec.dortavio.ApiHostOverride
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
import dortavio.core.common.config.CommonConfigs
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FreshdeskModule {

    @Provides
    @Singleton
    @Named("freshdesk_api")
    fun providesFreshdeskApi(): FreshdeskApi = Retrofit.Builder()
        .client(OkHttpClient.Builder().addInterceptor(ApiHostOverride).build())
        .baseUrl(CommonConfigs.FRESHDESK_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(FreshdeskApi::class.java)

    @Module
    @InstallIn(SingletonComponent::class)
    interface BindsModule {

        @Binds
        @Singleton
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

        // The repository comes from the component held by AuthUserComponentManager.
        @Provides
        @Named("troubleshooting_freshdesk_repository")
        @JvmName("providesRepository\$app_productionRelease")
        fun providesRepository(authUserComponentManager: AuthUserComponentManager): FreshdeskRepository =
            EntryPoints.get(authUserComponentManager, TroubleshootingEntryPoint::class.java).getFreshDeskRepository()
    }
}
