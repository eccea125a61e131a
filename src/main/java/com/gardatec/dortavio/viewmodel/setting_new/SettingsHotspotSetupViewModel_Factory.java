/*
 * Builds SettingsHotspotSetupViewModel objects from five injected dependencies. The constructor
 * stores one provider for each. get() resolves every provider and forwards the values to
 * newInstance, which calls the view model constructor. create() is the static route to a factory
 * built from providers. newInstance accepts values that are already resolved. Unlike the settings
 * factories that take savedStateHandle first, this one takes vehicleListHandler first, and that
 * order runs through every method here.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;
import dortavio.core.common.utils.PhoneInfoHolder;

public final class SettingsHotspotSetupViewModel_Factory implements Factory<SettingsHotspotSetupViewModel> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get() runs, and each get()
   * resolves every dependency again.
   */
  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  public SettingsHotspotSetupViewModel_Factory(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommonData> commonDataProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commonDataProvider = commonDataProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
  }

  @Override
  public SettingsHotspotSetupViewModel get() {
    // The order is vehicleListHandler, savedStateHandle, commonData, customLoggingRepository,
    // phoneInfoHolder, matching the view model constructor. If two of these ever shared a type,
    // swapping them would still compile but would pass the wrong values.
    return newInstance(vehicleListHandlerProvider.get(), savedStateHandleProvider.get(), commonDataProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get());
  }

  public static SettingsHotspotSetupViewModel_Factory create(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CommonData> commonDataProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    return new SettingsHotspotSetupViewModel_Factory(vehicleListHandlerProvider, savedStateHandleProvider, commonDataProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider);
  }

  public static SettingsHotspotSetupViewModel newInstance(VehicleListHandler vehicleListHandler,
      SavedStateHandle savedStateHandle, CommonData commonData,
      CustomLoggingRepository customLoggingRepository, PhoneInfoHolder phoneInfoHolder) {
    // This always builds a new view model, because no instance is cached.
    return new SettingsHotspotSetupViewModel(vehicleListHandler, savedStateHandle, commonData, customLoggingRepository, phoneInfoHolder);
  }
}
