/*
 * Singleton-scoped bindings that expose each logger implementation as Analytics, told apart by the
 * LockBackLog and FirebaseLog qualifiers.
 */
package dortavio.core.analytics.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import dortavio.core.analytics.Analytics
import dortavio.core.analytics.firebase.FirebaseLoggerImpl
import dortavio.core.analytics.lockback.LockBackLoggerImpl

@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    @Module
    @InstallIn(SingletonComponent::class)
    interface BindsModule {
        @Binds
        @LockBackLog
        @Singleton
        fun bindLockBackLogAnalytics(impl: LockBackLoggerImpl): Analytics

        @Binds
        @FirebaseLog
        @Singleton
        fun bindFirebaseLogAnalytics(impl: FirebaseLoggerImpl): Analytics
    }

    /**
     * Binary retention keeps the annotation in class files, which Dagger reads when it resolves
     * qualifiers.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LockBackLog

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class FirebaseLog
}
