/*
 * Dagger module binding LocationLoggingConsentProviderImpl to LocationLoggingConsentProvider as a
 * singleton, so every injection of the interface within that scope shares one implementation.
 */
package com.dortavio.customLogging.di

import com.dortavio.customLogging.data.repository.LocationLoggingConsentProviderImpl
import com.dortavio.customLogging.domain.repository.LocationLoggingConsentProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface CustomLoggingModuleBinds{
    @Binds
    @Singleton
    fun bindSplashRepository(impl: LocationLoggingConsentProviderImpl): LocationLoggingConsentProvider
}
