/*
 * Supplies RemoteSecurityDevicesViewModel instances for Dagger. The constructor stores three
 * providers, and get() resolves each of them in parameter order and hands the values to
 * newInstance, which calls the ViewModel constructor. create() is a static shortcut for the
 * constructor, and the factory keeps no state besides the providers.
 */
package com.gardatec.dortavio.remote;

import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository;
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSecurityDevicesViewModel_Factory implements Factory<RemoteSecurityDevicesViewModel> {
  private final Provider<DeviceStreamRepository> deviceStreamRepositoryProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider;

  /**
   * The providers are stored but not resolved, so no dependency is created until get() runs.
   */
  public RemoteSecurityDevicesViewModel_Factory(
      Provider<DeviceStreamRepository> deviceStreamRepositoryProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider) {
    this.deviceStreamRepositoryProvider = deviceStreamRepositoryProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.getAllVehiclesCamsUseCaseProvider = getAllVehiclesCamsUseCaseProvider;
  }

  @Override
  public RemoteSecurityDevicesViewModel get() {
    // Each call asks all three providers again and builds a fresh ViewModel, so a caller that
    // needs one shared instance must keep it itself.
    return newInstance(deviceStreamRepositoryProvider.get(), vehicleListHandlerProvider.get(), getAllVehiclesCamsUseCaseProvider.get());
  }

  public static RemoteSecurityDevicesViewModel_Factory create(
      Provider<DeviceStreamRepository> deviceStreamRepositoryProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider) {
    return new RemoteSecurityDevicesViewModel_Factory(deviceStreamRepositoryProvider, vehicleListHandlerProvider, getAllVehiclesCamsUseCaseProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the ViewModel without providers; the
   * argument order must follow the ViewModel constructor.
   */
  public static RemoteSecurityDevicesViewModel newInstance(
      DeviceStreamRepository deviceStreamRepository, VehicleListHandler vehicleListHandler,
      GetAllVehiclesCamsUseCase getAllVehiclesCamsUseCase) {
    return new RemoteSecurityDevicesViewModel(deviceStreamRepository, vehicleListHandler, getAllVehiclesCamsUseCase);
  }
}
