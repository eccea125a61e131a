/*
 * Builds SettingsOptionViewModel for Dagger from four providers: saved state, a device settings
 * repository holder, a VehicleListHandler and CommonData. create() only stores the providers.
 * get() then asks each one for a value and hands the four to newInstance, which calls the view
 * model's constructor.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsOptionViewModel_Factory implements Factory<SettingsOptionViewModel> {
  // Fields hold providers rather than values, so nothing is resolved until get() runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<CommonData> commonDataProvider;

  public SettingsOptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public SettingsOptionViewModel get() {
    // Each call asks all four providers again and returns a new view model. This factory keeps no
    // instance, so any reuse is up to the caller or the provider's own scope.
    return newInstance(savedStateHandleProvider.get(), deviceSettingsRepoHolderProvider.get(), vehicleListHandlerProvider.get(), commonDataProvider.get());
  }

  public static SettingsOptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    return new SettingsOptionViewModel_Factory(savedStateHandleProvider, deviceSettingsRepoHolderProvider, vehicleListHandlerProvider, commonDataProvider);
  }

  public static SettingsOptionViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder, VehicleListHandler vehicleListHandler,
      CommonData commonData) {
    // Static, so code that already holds the four values can build the view model without any
    // provider.
    return new SettingsOptionViewModel(savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler, commonData);
  }
}
