/*
 * Gives Dagger one instance each of ConfigRepo, CommonData, RewardsManager and IntroManager, each
 * built with its no-argument constructor and scoped @Singleton, so every injection point shares
 * the same object.
 */
package dortavio.core.common.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.data.CommonData
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.utils.RewardsManager

@Module
class CommonModule {

    @Provides
    @Singleton
    fun provideConfigRepo(): ConfigRepo = ConfigRepo()

    @Provides
    @Singleton
    fun provideCommonData() = CommonData()

    @Provides
    @Singleton
    fun provideRewardsManager() = RewardsManager()

    @Provides
    @Singleton
    fun provide() = IntroManager()

}
