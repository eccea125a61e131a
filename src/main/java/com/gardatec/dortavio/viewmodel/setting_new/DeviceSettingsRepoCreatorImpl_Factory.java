/*
 * Builds DeviceSettingsRepoCreatorImpl objects for injection by holding one provider per
 * constructor argument and resolving them only when an instance is requested. create() wraps the
 * five providers in a factory. get() pulls a value from each provider and passes them to
 * newInstance(). newInstance() calls the constructor directly, so callers can also supply
 * ready-made dependencies without providers. Nothing is cached here, so every get() builds a new
 * object.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.utils.PhoneInfoHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsRepoCreatorImpl_Factory implements Factory<DeviceSettingsRepoCreatorImpl> {
  // Providers are stored instead of values, so constructing the factory resolves none of the five
  // dependencies.
  private final Provider<BLESettingsSource> bleSettingsSourceProvider;

  private final Provider<RadarDetectorSource> radarDetectorSourceProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  public DeviceSettingsRepoCreatorImpl_Factory(Provider<BLESettingsSource> bleSettingsSourceProvider,
      Provider<RadarDetectorSource> radarDetectorSourceProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider) {
    this.bleSettingsSourceProvider = bleSettingsSourceProvider;
    this.radarDetectorSourceProvider = radarDetectorSourceProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
  }

  @Override
  public DeviceSettingsRepoCreatorImpl get() {
    return newInstance(bleSettingsSourceProvider.get(), radarDetectorSourceProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get(), vehicleListHandlerProvider.get());
  }

  public static DeviceSettingsRepoCreatorImpl_Factory create(
      Provider<BLESettingsSource> bleSettingsSourceProvider,
      Provider<RadarDetectorSource> radarDetectorSourceProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider) {
    return new DeviceSettingsRepoCreatorImpl_Factory(bleSettingsSourceProvider, radarDetectorSourceProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider, vehicleListHandlerProvider);
  }

  // Values are passed straight through by position, so the parameter order here must match the
  // DeviceSettingsRepoCreatorImpl constructor.
  public static DeviceSettingsRepoCreatorImpl newInstance(BLESettingsSource bleSettingsSource,
      RadarDetectorSource radarDetectorSource, CustomLoggingRepository customLoggingRepository,
      PhoneInfoHolder phoneInfoHolder, VehicleListHandler vehicleListHandler) {
    return new DeviceSettingsRepoCreatorImpl(bleSettingsSource, radarDetectorSource, customLoggingRepository, phoneInfoHolder, vehicleListHandler);
  }
}
