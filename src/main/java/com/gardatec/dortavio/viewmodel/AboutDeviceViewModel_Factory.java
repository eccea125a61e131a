/*
 * Builds AboutDeviceViewModel objects for Dagger. The constructor stores four providers, and each
 * get() call asks every provider for a value and passes the results straight to newInstance, which
 * calls the view model constructor. create() is the static way the graph wires the providers in.
 * newInstance() needs no providers, so code that already holds the four dependencies can build the
 * view model directly. Nothing is cached here, so two get() calls construct two separate view
 * models, though the dependencies inside them may be shared if their providers return shared
 * objects.
 */
package com.gardatec.dortavio.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.dortavio.utility.device.DeviceInfoRepository;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.usecase.GetFwVersionUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutDeviceViewModel_Factory implements Factory<AboutDeviceViewModel> {
  // Providers are stored instead of values, so each dependency is resolved when get() runs, not
  // when the factory is built.
  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFwVersionUseCase> getFwVersionUseCaseProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public AboutDeviceViewModel_Factory(Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFwVersionUseCase> getFwVersionUseCaseProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFwVersionUseCaseProvider = getFwVersionUseCaseProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public AboutDeviceViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order.
    // Their positions must match newInstance's parameters.
    return newInstance(vehicleListHandlerProvider.get(), savedStateHandleProvider.get(), getFwVersionUseCaseProvider.get(), deviceInfoRepositoryProvider.get());
  }

  public static AboutDeviceViewModel_Factory create(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFwVersionUseCase> getFwVersionUseCaseProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new AboutDeviceViewModel_Factory(vehicleListHandlerProvider, savedStateHandleProvider, getFwVersionUseCaseProvider, deviceInfoRepositoryProvider);
  }

  // Builds the view model without using any provider. get() ends up here after it has resolved its
  // providers.
  public static AboutDeviceViewModel newInstance(VehicleListHandler vehicleListHandler,
      SavedStateHandle savedStateHandle, GetFwVersionUseCase getFwVersionUseCase,
      DeviceInfoRepository deviceInfoRepository) {
    return new AboutDeviceViewModel(vehicleListHandler, savedStateHandle, getFwVersionUseCase, deviceInfoRepository);
  }
}
