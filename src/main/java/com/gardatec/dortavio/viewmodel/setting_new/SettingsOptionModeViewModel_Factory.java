/*
 * Builds SettingsOptionModeViewModel objects from four injected dependencies. The constructor
 * stores one provider per dependency. get() resolves each provider and passes the values to
 * newInstance, which runs the view model constructor. create() is the static entry for building
 * the factory from providers. newInstance takes ready values directly. Only the providers are
 * stored, so each get() call resolves every dependency again.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

public final class SettingsOptionModeViewModel_Factory implements Factory<SettingsOptionModeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<CommonData> commonDataProvider;

  public SettingsOptionModeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public SettingsOptionModeViewModel get() {
    // The arguments run savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler,
    // commonData, the same order as the LockClipSettingsViewModel factory. The order must match
    // the SettingsOptionModeViewModel constructor.
    return newInstance(savedStateHandleProvider.get(), deviceSettingsRepoHolderProvider.get(), vehicleListHandlerProvider.get(), commonDataProvider.get());
  }

  public static SettingsOptionModeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    return new SettingsOptionModeViewModel_Factory(savedStateHandleProvider, deviceSettingsRepoHolderProvider, vehicleListHandlerProvider, commonDataProvider);
  }

  public static SettingsOptionModeViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder, VehicleListHandler vehicleListHandler,
      CommonData commonData) {
    // This always constructs a new view model, because no instance is reused.
    return new SettingsOptionModeViewModel(savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler, commonData);
  }
}
