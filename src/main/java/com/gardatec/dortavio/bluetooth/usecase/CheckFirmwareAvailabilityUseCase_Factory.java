/*
 * Builds CheckFirmwareAvailabilityUseCase from five dependencies: the Bluetooth manager, the
 * vehicle list handler, the devices repository, an ApplicationScope and the API repository
 * factory. The constructor and create() only store the providers. get() resolves all five in field
 * order and hands them to newInstance, which calls the use case constructor in that same order.
 * Each get() returns a new use case unless the binding using this factory is scoped.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import com.gardatec.dortavio.utility.api.devices.DevicesRepository;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.ApplicationScope;
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory;

public final class CheckFirmwareAvailabilityUseCase_Factory implements Factory<CheckFirmwareAvailabilityUseCase> {
  private final Provider<BtManager> btManagerProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ApplicationScope> scopeProvider;

  private final Provider<ApiRepositoryFactory> apiServicesFactoryProvider;

  /**
   * Providers are stored unresolved, so building the factory creates none of the five
   * dependencies.
   */
  public CheckFirmwareAvailabilityUseCase_Factory(Provider<BtManager> btManagerProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ApplicationScope> scopeProvider,
      Provider<ApiRepositoryFactory> apiServicesFactoryProvider) {
    this.btManagerProvider = btManagerProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.apiServicesFactoryProvider = apiServicesFactoryProvider;
  }

  @Override
  public CheckFirmwareAvailabilityUseCase get() {
    // Java evaluates the arguments left to right, so btManagerProvider is asked first and
    // apiServicesFactoryProvider last; if one provider throws, the later ones are never asked.
    return newInstance(btManagerProvider.get(), vehicleListHandlerProvider.get(), devicesRepositoryProvider.get(), scopeProvider.get(), apiServicesFactoryProvider.get());
  }

  public static CheckFirmwareAvailabilityUseCase_Factory create(
      Provider<BtManager> btManagerProvider, Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ApplicationScope> scopeProvider,
      Provider<ApiRepositoryFactory> apiServicesFactoryProvider) {
    return new CheckFirmwareAvailabilityUseCase_Factory(btManagerProvider, vehicleListHandlerProvider, devicesRepositoryProvider, scopeProvider, apiServicesFactoryProvider);
  }

  /**
   * All five parameter types differ, so a mismatch with the constructor's order fails to compile
   * instead of silently swapping values.
   */
  public static CheckFirmwareAvailabilityUseCase newInstance(BtManager btManager,
      VehicleListHandler vehicleListHandler, DevicesRepository devicesRepository,
      ApplicationScope scope, ApiRepositoryFactory apiServicesFactory) {
    return new CheckFirmwareAvailabilityUseCase(btManager, vehicleListHandler, devicesRepository, scope, apiServicesFactory);
  }
}
