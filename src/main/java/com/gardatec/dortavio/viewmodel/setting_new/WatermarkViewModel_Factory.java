/*
 * Assembles WatermarkViewModel for Dagger from providers of a SavedStateHandle, a
 * DeviceSettingsRepoHolder, a VehicleListHandler and CommonData. The constructor and create() keep
 * the providers untouched. get() resolves each of them and forwards the four values to
 * newInstance, which invokes the view model's constructor.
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
public final class WatermarkViewModel_Factory implements Factory<WatermarkViewModel> {
  // Providers are kept instead of resolved values, so dependencies are fetched only when get() is
  // called.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<CommonData> commonDataProvider;

  public WatermarkViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public WatermarkViewModel get() {
    // Resolves the providers in constructor-parameter order on every call and yields a new
    // WatermarkViewModel each time. Whether dependencies repeat depends on each provider's scope.
    return newInstance(savedStateHandleProvider.get(), deviceSettingsRepoHolderProvider.get(), vehicleListHandlerProvider.get(), commonDataProvider.get());
  }

  public static WatermarkViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CommonData> commonDataProvider) {
    return new WatermarkViewModel_Factory(savedStateHandleProvider, deviceSettingsRepoHolderProvider, vehicleListHandlerProvider, commonDataProvider);
  }

  public static WatermarkViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder, VehicleListHandler vehicleListHandler,
      CommonData commonData) {
    // Static entry point for callers that already hold all four values and want no provider.
    return new WatermarkViewModel(savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler, commonData);
  }
}
