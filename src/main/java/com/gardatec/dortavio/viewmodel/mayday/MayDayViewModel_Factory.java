/*
 * Builds MayDayViewModel instances from five stored providers. The constructor or the static
 * create stores the providers without calling them; each get() then pulls one value from every
 * provider and hands them to newInstance, which calls the MayDayViewModel constructor. The class
 * implements no factory interface itself, and MayDayViewModel_Factory_Impl wraps it to serve
 * MayDayViewModel.Factory. newInstance can also be called on its own with values already in hand.
 */
package com.gardatec.dortavio.viewmodel.mayday;

import com.gardatec.maps.domain.utility.LocationHolder;
import com.gardatec.dortavio.bluetooth.IncidentManager;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;
import dortavio.feature.emergency.domain.usecase.EmergencyDispatchUseCase;

public final class MayDayViewModel_Factory {
  /**
   * Holds the provider of the EmergencyDispatchUseCase, which get() resolves first and newInstance
   * passes as the first constructor argument.
   */
  private final Provider<EmergencyDispatchUseCase> sendIncidentReportUseCaseProvider;

  private final Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider;

  private final Provider<LocationHolder> locationHolderProvider;

  private final Provider<BtManager> btManagerProvider;

  private final Provider<IncidentManager> incidentManagerProvider;

  public MayDayViewModel_Factory(
      Provider<EmergencyDispatchUseCase> sendIncidentReportUseCaseProvider,
      Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider,
      Provider<LocationHolder> locationHolderProvider, Provider<BtManager> btManagerProvider,
      Provider<IncidentManager> incidentManagerProvider) {
    this.sendIncidentReportUseCaseProvider = sendIncidentReportUseCaseProvider;
    this.getAllEmergencyInfoUseCaseProvider = getAllEmergencyInfoUseCaseProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.btManagerProvider = btManagerProvider;
    this.incidentManagerProvider = incidentManagerProvider;
  }

  public MayDayViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order, and
    // if one throws, the later ones are not called and no view model is built. Whether a provider
    // returns a shared or fresh object depends on its binding, but the MayDayViewModel is new on
    // every call.
    return newInstance(sendIncidentReportUseCaseProvider.get(), getAllEmergencyInfoUseCaseProvider.get(), locationHolderProvider.get(), btManagerProvider.get(), incidentManagerProvider.get());
  }

  public static MayDayViewModel_Factory create(
      Provider<EmergencyDispatchUseCase> sendIncidentReportUseCaseProvider,
      Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider,
      Provider<LocationHolder> locationHolderProvider, Provider<BtManager> btManagerProvider,
      Provider<IncidentManager> incidentManagerProvider) {
    // Each call creates a separate factory, and no dependency is resolved until get().
    return new MayDayViewModel_Factory(sendIncidentReportUseCaseProvider, getAllEmergencyInfoUseCaseProvider, locationHolderProvider, btManagerProvider, incidentManagerProvider);
  }

  public static MayDayViewModel newInstance(EmergencyDispatchUseCase sendIncidentReportUseCase,
      GetAllEmergencyInfoUseCase getAllEmergencyInfoUseCase, LocationHolder locationHolder,
      BtManager btManager, IncidentManager incidentManager) {
    return new MayDayViewModel(sendIncidentReportUseCase, getAllEmergencyInfoUseCase, locationHolder, btManager, incidentManager);
  }
}
