/*
 * Builds BondMarkerSettingsViewModel instances from four providers: a SavedStateHandle, a
 * DeviceSettingsRepoHolder, a VehicleListHandler and CommonData. The constructor or the static
 * create stores the providers without calling them. Each get() resolves all four in field order
 * and forwards them to newInstance, which calls the view model constructor, so every get() returns
 * a new view model.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

public final class BondMarkerSettingsViewModel_Factory implements Factory<BondMarkerSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  /**
   * CommonData is the only dependency here that the Alexa settings factory does not take. It is
   * resolved last on each get().
   */
  private final Provider<CommonData> commonDataProvider;

  public BondMarkerSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public BondMarkerSettingsViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order. An
    // exception from one stops the later calls, and no view model is built.
    return newInstance(savedStateHandleProvider.get(), deviceSettingsRepoHolderProvider.get(), vehicleListHandlerProvider.get(), commonDataProvider.get());
  }

  public static BondMarkerSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    // Each call builds a separate factory, and no provider is invoked until get().
    return new BondMarkerSettingsViewModel_Factory(savedStateHandleProvider, deviceSettingsRepoHolderProvider, vehicleListHandlerProvider, commonDataProvider);
  }

  public static BondMarkerSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder, VehicleListHandler vehicleListHandler,
      CommonData commonData) {
    // Accepts the four values directly, in constructor order, so no provider is needed.
    return new BondMarkerSettingsViewModel(savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler, commonData);
  }
}
