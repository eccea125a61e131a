/*
 * Supplies CheckFirmwareAvailabilityUseCase to Dagger. A BtManager, a VehicleListHandler, a
 * DevicesRepository, an ApplicationScope and an ApiRepositoryFactory come from providers and go,
 * in that positional order, to AppModule. The constructor, create() and the static method all take
 * them in the same sequence.
 */
package com.gardatec.dortavio.di;

import com.gardatec.dortavio.bluetooth.usecase.CheckFirmwareAvailabilityUseCase;
import com.gardatec.dortavio.utility.api.devices.DevicesRepository;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.ApplicationScope;
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory;

/**
 * Wires five dependencies into CheckFirmwareAvailabilityUseCase through AppModule. Nothing is
 * cached here, so each get() builds through the module again.
 */
public final class AppModule_ProvideCheckFirmwareAvailabilityUseCaseFactory implements Factory<CheckFirmwareAvailabilityUseCase> {
  private final Provider<BtManager> btManagerProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<DevicesRepository> devicesRepositoryProvider;

  private final Provider<ApplicationScope> scopeProvider;

  private final Provider<ApiRepositoryFactory> apiServicesFactoryProvider;

  /**
   * Only stores the providers and calls none of them. Building this factory therefore has no side
   * effects, and each dependency is first touched when get() runs.
   */
  public AppModule_ProvideCheckFirmwareAvailabilityUseCaseFactory(
      Provider<BtManager> btManagerProvider, Provider<VehicleListHandler> vehicleListHandlerProvider,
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
    // Each provider is asked once per call, in this order: BtManager, VehicleListHandler,
    // DevicesRepository, ApplicationScope, ApiRepositoryFactory.
    return provideCheckFirmwareAvailabilityUseCase(btManagerProvider.get(), vehicleListHandlerProvider.get(), devicesRepositoryProvider.get(), scopeProvider.get(), apiServicesFactoryProvider.get());
  }

  /**
   * Static entry point that generated components use; it does the same work as the constructor.
   * All five parameters have distinct types, so swapping two arguments fails to compile and cannot
   * silently pass the wrong dependency.
   */
  public static AppModule_ProvideCheckFirmwareAvailabilityUseCaseFactory create(
      Provider<BtManager> btManagerProvider, Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ApplicationScope> scopeProvider,
      Provider<ApiRepositoryFactory> apiServicesFactoryProvider) {
    return new AppModule_ProvideCheckFirmwareAvailabilityUseCaseFactory(btManagerProvider, vehicleListHandlerProvider, devicesRepositoryProvider, scopeProvider, apiServicesFactoryProvider);
  }

  /**
   * Callers that already hold resolved instances can call this directly and skip the providers.
   * Each call asks AppModule again, so two calls with the same arguments need not return the same
   * use case.
   */
  public static CheckFirmwareAvailabilityUseCase provideCheckFirmwareAvailabilityUseCase(
      BtManager btManager, VehicleListHandler vehicleListHandler,
      DevicesRepository devicesRepository, ApplicationScope scope,
      ApiRepositoryFactory apiServicesFactory) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time. That way the failure surfaces here and not later inside a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCheckFirmwareAvailabilityUseCase(btManager, vehicleListHandler, devicesRepository, scope, apiServicesFactory));
  }
}
