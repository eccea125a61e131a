/*
 * Binds the maps and alerts domain use-case interfaces to implementations in the app's bluetooth
 * package, so consumers depend only on the interfaces. Every implementation gets the BtManager
 * from the graph, and some also get the ApplicationScope, a MapsBluetoothRepository or a
 * LocationHolder. No provider carries a scope annotation, so Dagger calls it for each injection
 * and each consumer gets its own instance.
 */
package com.gardatec.dortavio.di

import com.gardatec.alerts.domain.usecase.ClearAlertUseCase
import com.gardatec.alerts.domain.usecase.DisplayAlertUseCase
import com.gardatec.alerts.domain.usecase.LockAlertUseCase
import com.gardatec.alerts.domain.usecase.MuteAlertUseCase
import com.gardatec.alerts.domain.usecase.UnlockAlertUseCase
import com.gardatec.maps.domain.repository.MapsBluetoothRepository
import com.gardatec.maps.domain.usecase.CancelTBTManeuverUseCase
import com.gardatec.maps.domain.usecase.MarkFavoriteVideoUseCase
import com.gardatec.maps.domain.usecase.SendTBTManeuverUseCase
import com.gardatec.maps.domain.usecase.TakeSnapshotUseCase
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.bluetooth.usecase.CancelTBTManeuverUseCaseImpl
import com.gardatec.dortavio.bluetooth.usecase.ClearAlertUseCaseImpl
import com.gardatec.dortavio.bluetooth.usecase.DisplayAlertUseCaseImpl
import com.gardatec.dortavio.bluetooth.usecase.LockAlertUseCaseImpl
import com.gardatec.dortavio.bluetooth.usecase.MarkFavoriteVideoUseCaseImpl
import com.gardatec.dortavio.bluetooth.usecase.MuteAlertUseCaseImpl
import com.gardatec.dortavio.bluetooth.usecase.SendSpeedUseCase
import com.gardatec.dortavio.bluetooth.usecase.SendTBTManeuverUseCaseImpl
import com.gardatec.dortavio.bluetooth.usecase.TakeSnapshotUseCaseImpl
import com.gardatec.dortavio.bluetooth.usecase.UnlockAlertUseCaseImpl

import dagger.Module
import dagger.Provides

import dortavio.core.bt.BtManager
import dortavio.core.common.ApplicationScope

/**
 * Declared as an object, so Dagger calls the providers without creating a module instance;
 * BtManager, ApplicationScope, MapsBluetoothRepository and LocationHolder are not bound here and
 * must come from elsewhere in the same component.
 */
@Module
object UseCaseModule {
    /**
     * The only provider that needs the maps repository.
     */
    @Provides
    fun provideSendTbtManeuverUseCase(
        repository: MapsBluetoothRepository,
        btManager: BtManager
    ): SendTBTManeuverUseCase {
        return SendTBTManeuverUseCaseImpl(
            repository,
            btManager)
    }

    @Provides
    fun provideCancelTbtManeuverUseCase(
        btManager: BtManager
    ): CancelTBTManeuverUseCase {
        return CancelTBTManeuverUseCaseImpl(btManager)
    }

    /**
     * The snapshot and favorite-video use cases take the ApplicationScope as well as BtManager.
     */
    @Provides
    fun provideTakeSnapshotUseCase(
        btManager: BtManager,
        scope: ApplicationScope
    ): TakeSnapshotUseCase {
        return TakeSnapshotUseCaseImpl(
            btManager,
            scope
        )
    }

    @Provides
    fun provideMarkFavoriteVideoUseCase(
        btManager: BtManager,
        scope: ApplicationScope
    ): MarkFavoriteVideoUseCase {
        return MarkFavoriteVideoUseCaseImpl(
            btManager,
            scope
        )
    }

    @Provides
    fun provideDisplayAlertUseCase(btManager: BtManager): DisplayAlertUseCase {
        return DisplayAlertUseCaseImpl(btManager)
    }

    /**
     * Dagger binds by return type, not method name, so despite the Impl suffix this supplies the
     * ClearAlertUseCase interface.
     */
    @Provides
    fun provideClearAlertUseCaseImpl(btManager: BtManager): ClearAlertUseCase {
        return ClearAlertUseCaseImpl(btManager)
    }

    /**
     * Returns the concrete SendSpeedUseCase rather than an interface, so consumers must inject
     * that class type; this is the only provider that takes LocationHolder.
     */
    @Provides
    fun provideSendSpeedUseCase(
        btManager: BtManager,
        locationHolder: LocationHolder,
        scope: ApplicationScope
    ): SendSpeedUseCase {
        return SendSpeedUseCase(btManager, locationHolder, scope)
    }

    /**
     * The lock, mute and unlock use cases each take only the BtManager.
     */
    @Provides
    fun provideLockAlertUseCase(btManager: BtManager): LockAlertUseCase{
        return LockAlertUseCaseImpl(btManager)
    }

    @Provides
    fun provideMuteAlertUseCase(btManager: BtManager): MuteAlertUseCase{
        return MuteAlertUseCaseImpl(btManager)
    }

    @Provides
    fun provideUnlockAlertUseCase(btManager: BtManager): UnlockAlertUseCase{
        return UnlockAlertUseCaseImpl(btManager)
    }
}
