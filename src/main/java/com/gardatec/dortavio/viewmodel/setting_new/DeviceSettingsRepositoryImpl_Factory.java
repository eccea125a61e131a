/*
 * Builds DeviceSettingsRepositoryImpl objects from five providers that are resolved only inside
 * get(), never when the factory is constructed. create() wraps the providers. get() fetches one
 * value from each and hands them to newInstance(), which calls the constructor directly and can
 * also be used with ready-made arguments. Each get() returns a new repository.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import com.gardatec.dortavio.model.DashCamera;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.utils.PhoneInfoHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsRepositoryImpl_Factory implements Factory<DeviceSettingsRepositoryImpl> {
  private final Provider<BLESettingsSource> bleSettingsSourceProvider;

  private final Provider<RadarDetectorSource> radarDetectorSourceProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  // This fifth slot supplies a DashCamera. It is the only dependency that differs from the
  // repo-creator factory, which takes a VehicleListHandler in this position.
  private final Provider<DashCamera> selectedCameraProvider;

  public DeviceSettingsRepositoryImpl_Factory(Provider<BLESettingsSource> bleSettingsSourceProvider,
      Provider<RadarDetectorSource> radarDetectorSourceProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider,
      Provider<DashCamera> selectedCameraProvider) {
    this.bleSettingsSourceProvider = bleSettingsSourceProvider;
    this.radarDetectorSourceProvider = radarDetectorSourceProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
    this.selectedCameraProvider = selectedCameraProvider;
  }

  @Override
  public DeviceSettingsRepositoryImpl get() {
    return newInstance(bleSettingsSourceProvider.get(), radarDetectorSourceProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get(), selectedCameraProvider.get());
  }

  public static DeviceSettingsRepositoryImpl_Factory create(
      Provider<BLESettingsSource> bleSettingsSourceProvider,
      Provider<RadarDetectorSource> radarDetectorSourceProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider,
      Provider<DashCamera> selectedCameraProvider) {
    return new DeviceSettingsRepositoryImpl_Factory(bleSettingsSourceProvider, radarDetectorSourceProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider, selectedCameraProvider);
  }

  // Arguments go to the constructor by position and in the same order as the fields, so reordering
  // either side silently swaps same-typed values only if types coincide. Here all five types
  // differ, so a mismatch fails to compile.
  public static DeviceSettingsRepositoryImpl newInstance(BLESettingsSource bleSettingsSource,
      RadarDetectorSource radarDetectorSource, CustomLoggingRepository customLoggingRepository,
      PhoneInfoHolder phoneInfoHolder, DashCamera selectedCamera) {
    return new DeviceSettingsRepositoryImpl(bleSettingsSource, radarDetectorSource, customLoggingRepository, phoneInfoHolder, selectedCamera);
  }
}
