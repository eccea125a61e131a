/*
 * Dagger module that builds one BtManager and exposes that same instance as ReadyDevicesProvider,
 * so both injection points share its state.
 */
package dortavio.core.bt.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.callback.RadarEventsListener
import dortavio.core.common.repository.AlertsEnabledRepository
import dortavio.core.common.utils.AidHolder
import dortavio.core.common.utils.OverSpeedHolder
import dortavio.core.common.utils.ReadyDevicesProvider

@Module
class BtModule {
    /**
     * BtManager receives the application Context rather than an Activity's, so the singleton keeps
     * no screen's context beyond that screen's life.
     */
    @Provides
    @Singleton
    fun provideBtManager(
        @ApplicationContext context: Context,
        aidHolder: AidHolder,
        radarEventsListener: RadarEventsListener,
        overSpeedHolder: OverSpeedHolder,
        alertsEnabledRepository: AlertsEnabledRepository,
    ): BtManager {
        return BtManager(
            context,
            aidHolder,
            radarEventsListener,
            overSpeedHolder,
            alertsEnabledRepository,
        )
    }

    /**
     * Returns the BtManager singleton itself rather than a new object, which compiles only because
     * BtManager is a ReadyDevicesProvider.
     */
    @Provides
    @Singleton
    fun provideReadyDevicesProvider(btManager: BtManager): ReadyDevicesProvider =
        btManager
}
