/*
 * Hilt entry point on AuthUserComponent that AnalyticsEntryBridge reads the two logger
 * implementations from.
 */
package dortavio.core.analytics.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dortavio.core.analytics.firebase.FirebaseLoggerImpl
import dortavio.core.analytics.lockback.LockBackLoggerImpl
import dortavio.core.common.auth.component.AuthUserComponent

@EntryPoint
@InstallIn(AuthUserComponent::class)
internal interface AnalyticsEntryPoint {
    /**
     * Read by provideAnalytics.
     */
    fun lockBackLog(): LockBackLoggerImpl

    /**
     * Read by provideFirebaseAnalytics.
     */
    fun firebaseLog(): FirebaseLoggerImpl
}
