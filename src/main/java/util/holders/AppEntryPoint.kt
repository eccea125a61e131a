package util.holders

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dortavio.core.ui.utils.LocaleManager

/**
 * Lets activities reach the singleton LocaleManager in attachBaseContext, before injection.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun localeManager(): LocaleManager
}
