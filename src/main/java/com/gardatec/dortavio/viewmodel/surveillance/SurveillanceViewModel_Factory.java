/*
 * Builds SurveillanceViewModel objects by keeping one Provider per constructor dependency. On each
 * get(), it takes one value from every provider and passes all four to the constructor through
 * newInstance(). create() wires up the providers. newInstance() is the only place the constructor
 * is called, so get() and any direct caller use the same argument order.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

/**
 * The four provider fields are final and set only in the constructor, so the factory keeps no
 * changing state between get() calls. Each call builds a new view model object, and whether its
 * dependencies are shared depends on what each provider returns.
 */
public final class SurveillanceViewModel_Factory implements Factory<SurveillanceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<CommonData> commonDataProvider;

  public SurveillanceViewModel_Factory(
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
  public SurveillanceViewModel get() {
    // Providers are read in the constructor's parameter order: saved state, settings holder,
    // vehicle list, then common data. A change to the view model's constructor needs a matching
    // change to this call and to newInstance().
    return newInstance(savedStateHandleProvider.get(), deviceSettingsRepoHolderProvider.get(), vehicleListHandlerProvider.get(), commonDataProvider.get());
  }

  public static SurveillanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    return new SurveillanceViewModel_Factory(savedStateHandleProvider, deviceSettingsRepoHolderProvider, vehicleListHandlerProvider, commonDataProvider);
  }

  public static SurveillanceViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder, VehicleListHandler vehicleListHandler,
      CommonData commonData) {
    return new SurveillanceViewModel(savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler, commonData);
  }
}
