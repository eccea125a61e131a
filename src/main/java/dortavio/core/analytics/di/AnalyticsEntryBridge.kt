/*
 * Hilt module in AuthUserComponent that exposes Analytics by pulling the logger implementations
 * out of the component manager through AnalyticsEntryPoint.
 */
package dortavio.core.analytics.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dortavio.core.analytics.Analytics
import dortavio.core.common.auth.component.AuthUserComponent
import dortavio.core.common.auth.component.AuthUserComponentManager

@InstallIn(AuthUserComponent::class)
@Module
object AnalyticsEntryBridge {
    /**
     * Builds nothing itself; it looks up the entry point on the given manager and returns the
     * LockBackLoggerImpl it holds.
     */
    @Provides
    @JvmName("provideAnalytics\$analytics_release")
    internal fun provideAnalytics(authUserComponentManager: AuthUserComponentManager): Analytics {
        val entryPoint = EntryPoints.get(authUserComponentManager, AnalyticsEntryPoint::class.java)
        return entryPoint.lockBackLog()
    }

    /**
     * Same lookup as provideAnalytics, but it returns the FirebaseLoggerImpl held by the entry
     * point.
     */
    @Provides
    @JvmName("provideFirebaseAnalytics\$analytics_release")
    internal fun provideFirebaseAnalytics(authUserComponentManager: AuthUserComponentManager): Analytics {
        val entryPoint = EntryPoints.get(authUserComponentManager, AnalyticsEntryPoint::class.java)
        return entryPoint.firebaseLog()
    }
}
