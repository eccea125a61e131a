/*
 * Registers app-wide singletons in Hilt's singleton component: the mail and phone matchers that
 * CommonUIModule passes into its validators, the default SharedPreferences, and a LocaleManager
 * binding. The nested LocaleManagerPoint entry point lets code that is not injected fetch that
 * same LocaleManager instance from the singleton graph.
 */
package dortavio.core.ui.di

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import dortavio.core.ui.usecase.validators.core.MailMatcher
import dortavio.core.ui.usecase.validators.core.PhoneMatcher
import dortavio.core.ui.usecase.validators.utils.AndroidMailMatcher
import dortavio.core.ui.usecase.validators.utils.GooglePhoneMatcher
import dortavio.core.ui.utils.LocaleManager
import dortavio.core.ui.utils.LocaleManagerImpl

@InstallIn(SingletonComponent::class)
@Module
object AndroidComponentsModule {

    @Provides
    @Singleton
    fun provideMailMatcher(): MailMatcher = AndroidMailMatcher()

    @Provides
    @Singleton
    fun providePhoneMather(): PhoneMatcher = GooglePhoneMatcher()

    @Provides
    @Singleton
    fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @InstallIn(SingletonComponent::class)
    @Module
    interface Binds {
        /**
         * Abstract binding: Hilt builds LocaleManagerImpl through its injectable constructor and
         * hands it out wherever LocaleManager is requested.
         */
        @dagger.Binds
        @Singleton
        fun bindLocaleManager(impl: LocaleManagerImpl): LocaleManager
    }

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface LocaleManagerPoint {
        fun getLocaleManager(): LocaleManager
    }
}
