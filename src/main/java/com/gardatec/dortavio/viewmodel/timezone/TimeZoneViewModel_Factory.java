/*
 * Builds TimeZoneViewModel objects by keeping one Provider per dependency. On each get(), it takes
 * one value from every provider and passes all six to the constructor through newInstance().
 * create() wires up the providers. newInstance() is the only caller of the constructor, so the
 * argument order (saved state, vehicle list, settings holder, common data, logging repository,
 * phone info) is defined once and reused by get().
 */
package com.gardatec.dortavio.viewmodel.timezone;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;
import dortavio.core.common.utils.PhoneInfoHolder;

/**
 * The six provider fields are final and set only in the constructor, so the factory carries no
 * changing state between calls.
 */
public final class TimeZoneViewModel_Factory implements Factory<TimeZoneViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  public TimeZoneViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<CommonData> commonDataProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.commonDataProvider = commonDataProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
  }

  @Override
  public TimeZoneViewModel get() {
    // Each provider's get() is called once per invocation, in the constructor's parameter order,
    // and each invocation constructs a new view model object. Whether the view model gets fresh or
    // shared dependency objects depends on each provider, not on this factory.
    return newInstance(savedStateHandleProvider.get(), vehicleListHandlerProvider.get(), deviceSettingsRepoHolderProvider.get(), commonDataProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get());
  }

  public static TimeZoneViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<CommonData> commonDataProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    // create() takes its providers in the same order as the constructor. All six types differ, so
    // passing two providers in swapped positions fails to compile instead of miswiring the view
    // model.
    return new TimeZoneViewModel_Factory(savedStateHandleProvider, vehicleListHandlerProvider, deviceSettingsRepoHolderProvider, commonDataProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider);
  }

  public static TimeZoneViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleListHandler vehicleListHandler, DeviceSettingsRepoHolder deviceSettingsRepoHolder,
      CommonData commonData, CustomLoggingRepository customLoggingRepository,
      PhoneInfoHolder phoneInfoHolder) {
    // Keep this call in step with TimeZoneViewModel's constructor, because get() relies on it for
    // every object it returns.
    return new TimeZoneViewModel(savedStateHandle, vehicleListHandler, deviceSettingsRepoHolder, commonData, customLoggingRepository, phoneInfoHolder);
  }
}
