/*
 * Creates MayDayViewModel instances on demand. It pulls two emergency use cases from the activity
 * component and the location holder, BtManager and incident manager from the singleton component,
 * reaching both through the provider that created this factory.
 */
package com.gardatec.dortavio;

import com.gardatec.dortavio.viewmodel.mayday.MayDayListener;
import com.gardatec.dortavio.viewmodel.mayday.MayDayViewModel;

public final class MaydayFactoryImpl implements MayDayListener {
  private final MaydayFactoryProvider provider;

  public MaydayFactoryImpl(MaydayFactoryProvider provider) {

    this.provider = provider;
  }

  public MayDayViewModel createViewModel() {
    // Each call builds a new view model and reads both component references back from the provider
    // every time.
    return new MayDayViewModel(MaydayFactoryProvider.getActivityComponent(provider).createEmergencyUseCaseWithRepository(),MaydayFactoryProvider.getActivityComponent(provider).createEmergencyUseCase(),MaydayFactoryProvider.getSingletonComponent(provider).provideLocationHolderProvider.get(),MaydayFactoryProvider.getSingletonComponent(provider).provideBtManagerProvider.get(),MaydayFactoryProvider.getSingletonComponent(provider).provideIncidentManagerProvider.get());
  }
}
