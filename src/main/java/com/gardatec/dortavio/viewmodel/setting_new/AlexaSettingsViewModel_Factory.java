/*
 * Builds AlexaSettingsViewModel instances from three providers: a SavedStateHandle, a
 * DeviceSettingsRepoHolder and a VehicleListHandler. The constructor or the static create only
 * stores them. Each get() resolves all three and passes them to newInstance, which calls the view
 * model constructor, so every call yields a new view model.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaSettingsViewModel_Factory implements Factory<AlexaSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  public AlexaSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
  }

  @Override
  public AlexaSettingsViewModel get() {
    // The providers are queried in field order. If one throws, the later ones are not called and
    // no view model is built.
    return newInstance(savedStateHandleProvider.get(), deviceSettingsRepoHolderProvider.get(), vehicleListHandlerProvider.get());
  }

  public static AlexaSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider) {
    // Stores the providers without calling them, so nothing is resolved until get(). Each call
    // returns a separate factory.
    return new AlexaSettingsViewModel_Factory(savedStateHandleProvider, deviceSettingsRepoHolderProvider, vehicleListHandlerProvider);
  }

  public static AlexaSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder,
      VehicleListHandler vehicleListHandler) {
    // Takes values that are already resolved, so it works without any provider.
    return new AlexaSettingsViewModel(savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler);
  }
}
