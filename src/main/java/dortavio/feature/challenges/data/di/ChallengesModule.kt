/*
 * Supplies the challenges feature's singletons to the Hilt application graph. These are a private
 * SharedPreferences file, a ChallengesApi created by Retrofit, and a ChallengesRepositoryImpl
 * built from both together with the auth and remote-config objects. The named qualifier keeps this
 * preferences file apart from other SharedPreferences bindings in the graph.
 */
package dortavio.feature.challenges.data.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.feature.challenges.data.repository.ChallengesRepository
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl
import dortavio.feature.challenges.remote.ChallengesApi

@Module
@InstallIn(SingletonComponent::class)
object ChallengesModule {

    /**
     * Tied to the application context and scoped as a singleton, so one instance serves the whole
     * process.
     */
    @Provides
    @Named("challenges_prefs")
    @Singleton
    fun provideChallengesPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("challenges_prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideChallengesApi(retrofit: Retrofit): ChallengesApi {
        // Base URL and converters come from whichever Retrofit instance the graph provides.
        return retrofit.create(ChallengesApi::class.java)
    }

    @Provides
    @Singleton
    fun provideChallengesRepository(
        @Named("challenges_prefs") prefs: SharedPreferences,
        authHandler: AuthHandler,
        api: ChallengesApi,
        userAuthSession: UserAuthSession,
        remoteConfigHolder: RemoteConfigHolder
    ): ChallengesRepository {
        return ChallengesRepositoryImpl(
            prefs,
            authHandler,
            api,
            userAuthSession,
            remoteConfigHolder
        )
    }
}
