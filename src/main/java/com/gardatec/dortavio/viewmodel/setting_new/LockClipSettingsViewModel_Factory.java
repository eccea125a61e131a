/*
 * Builds LockClipSettingsViewModel objects from four injected dependencies. The constructor stores
 * one provider for each dependency. get() asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor. create() is the static way to wrap
 * providers in a factory. newInstance can also be called directly with values that are already
 * resolved. The stored providers are the only state, so each get() call resolves the dependencies
 * again.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

public final class LockClipSettingsViewModel_Factory implements Factory<LockClipSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<CommonData> commonDataProvider;

  public LockClipSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public LockClipSettingsViewModel get() {
    // Each call reads all four providers and always constructs a new view model. The arguments
    // follow the order savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler, commonData,
    // which must match the view model constructor's parameter list.
    return newInstance(savedStateHandleProvider.get(), deviceSettingsRepoHolderProvider.get(), vehicleListHandlerProvider.get(), commonDataProvider.get());
  }

  public static LockClipSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    return new LockClipSettingsViewModel_Factory(savedStateHandleProvider, deviceSettingsRepoHolderProvider, vehicleListHandlerProvider, commonDataProvider);
  }

  public static LockClipSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder, VehicleListHandler vehicleListHandler,
      CommonData commonData) {
    return new LockClipSettingsViewModel(savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler, commonData);
  }
}
