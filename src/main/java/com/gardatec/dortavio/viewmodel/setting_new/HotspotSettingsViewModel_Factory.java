/*
 * Builds HotspotSettingsViewModel instances from four providers: the vehicle list handler, a
 * SavedStateHandle, logging and phone info. create() only stores the providers. get() resolves
 * each once, in constructor order, and passes the values to newInstance(), which calls the
 * constructor directly. No instance is cached, so each get() produces a new ViewModel. Callers
 * holding concrete dependencies can call newInstance() themselves.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.utils.PhoneInfoHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HotspotSettingsViewModel_Factory implements Factory<HotspotSettingsViewModel> {
  // VehicleListHandler is the first dependency here, while the device-name and driver-name
  // factories place it in the middle of their argument lists.
  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  public HotspotSettingsViewModel_Factory(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
  }

  @Override
  public HotspotSettingsViewModel get() {
    return newInstance(vehicleListHandlerProvider.get(), savedStateHandleProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get());
  }

  public static HotspotSettingsViewModel_Factory create(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    return new HotspotSettingsViewModel_Factory(vehicleListHandlerProvider, savedStateHandleProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider);
  }

  // Values are forwarded positionally, and all four parameter types differ, so a wrong order here
  // fails to compile rather than swapping arguments.
  public static HotspotSettingsViewModel newInstance(
      VehicleListHandler vehicleListHandler, SavedStateHandle savedStateHandle,
      CustomLoggingRepository customLoggingRepository, PhoneInfoHolder phoneInfoHolder) {
    return new HotspotSettingsViewModel(vehicleListHandler, savedStateHandle, customLoggingRepository, phoneInfoHolder);
  }
}
