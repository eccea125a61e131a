/*
 * Builds SdCardViewModel objects from five injected dependencies. The constructor keeps one
 * provider per dependency. get() reads each provider once and hands the values to newInstance,
 * which invokes the view model constructor. create() builds the factory from providers, and
 * newInstance lets a caller pass ready values without any providers. The factory keeps no state
 * beyond the stored providers, so repeated get() calls produce separate view models.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.utils.PhoneInfoHolder;

public final class SdCardViewModel_Factory implements Factory<SdCardViewModel> {
  /**
   * Providers are held instead of values, so each dependency is fetched only when get() runs
   * rather than when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  public SdCardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
  }

  @Override
  public SdCardViewModel get() {
    // The argument order is savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler,
    // customLoggingRepository, phoneInfoHolder. A change to the view model constructor means
    // updating this call, the constructor above, create and newInstance together.
    return newInstance(savedStateHandleProvider.get(), deviceSettingsRepoHolderProvider.get(), vehicleListHandlerProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get());
  }

  public static SdCardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    return new SdCardViewModel_Factory(savedStateHandleProvider, deviceSettingsRepoHolderProvider, vehicleListHandlerProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider);
  }

  public static SdCardViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder, VehicleListHandler vehicleListHandler,
      CustomLoggingRepository customLoggingRepository, PhoneInfoHolder phoneInfoHolder) {
    // This always creates a fresh SdCardViewModel, because nothing is cached.
    return new SdCardViewModel(savedStateHandle, deviceSettingsRepoHolder, vehicleListHandler, customLoggingRepository, phoneInfoHolder);
  }
}
