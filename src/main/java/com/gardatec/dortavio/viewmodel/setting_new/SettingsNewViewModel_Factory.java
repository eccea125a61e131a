/*
 * Builds SettingsNewViewModel objects from six injected dependencies, including a BtManager and a
 * logging repository. The constructor records one provider per dependency. get() resolves all six
 * and passes them to newInstance, which calls the view model constructor. create() wraps providers
 * in a factory, and newInstance can be used with values already in hand. The providers are the
 * factory's only state, so every get() call resolves the dependencies anew and yields a separate
 * view model.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.utils.PhoneInfoHolder;

public final class SettingsNewViewModel_Factory implements Factory<SettingsNewViewModel> {
  /**
   * The six provider fields are set once in the constructor and never reassigned.
   */
  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BtManager> btManagerProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  public SettingsNewViewModel_Factory(Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BtManager> btManagerProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.btManagerProvider = btManagerProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
  }

  @Override
  public SettingsNewViewModel get() {
    // The argument order is vehicleListHandler, deviceSettingsRepoHolder, savedStateHandle,
    // btManager, customLoggingRepository, phoneInfoHolder. It differs from the SdCard factory,
    // where savedStateHandle comes first, so copying one call into the other would not compile.
    return newInstance(vehicleListHandlerProvider.get(), deviceSettingsRepoHolderProvider.get(), savedStateHandleProvider.get(), btManagerProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get());
  }

  public static SettingsNewViewModel_Factory create(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BtManager> btManagerProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    // create only forwards the providers. Nothing is resolved until get() is called on the
    // returned factory.
    return new SettingsNewViewModel_Factory(vehicleListHandlerProvider, deviceSettingsRepoHolderProvider, savedStateHandleProvider, btManagerProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider);
  }

  public static SettingsNewViewModel newInstance(VehicleListHandler vehicleListHandler,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder, SavedStateHandle savedStateHandle,
      BtManager btManager, CustomLoggingRepository customLoggingRepository,
      PhoneInfoHolder phoneInfoHolder) {
    // This constructs a new SettingsNewViewModel on every call, with no caching.
    return new SettingsNewViewModel(vehicleListHandler, deviceSettingsRepoHolder, savedStateHandle, btManager, customLoggingRepository, phoneInfoHolder);
  }
}
