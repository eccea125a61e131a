/*
 * Builds OTAViewModel instances from nine providers, one for each constructor parameter. The
 * constructor or the static create only stores the providers. Each get() resolves all nine and
 * forwards them to newInstance, which calls the OTAViewModel constructor, so every call returns a
 * distinct view model. newInstance also lets a caller pass dependencies that are already resolved.
 * The parameter order of the constructor, create, get and newInstance must match the OTAViewModel
 * constructor, because every value is passed by position.
 */
package com.gardatec.dortavio.viewmodel.ota;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.gallery.domain.repository.GalleryRepoHolder;
import com.gardatec.dortavio.bluetooth.usecase.CheckFirmwareAvailabilityUseCase;
import com.gardatec.dortavio.utility.device.DeviceInfoRepository;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;
import dortavio.core.common.utils.PhoneInfoHolder;

public final class OTAViewModel_Factory implements Factory<OTAViewModel> {
  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  /**
   * This provider is asked for the SavedStateHandle on each get(). The view model therefore
   * receives whatever handle the provider yields at that moment, not one captured when the factory
   * was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GalleryRepoHolder> galleryRepoHolderProvider;

  /**
   * Typed as the OTARepository interface. The concrete repository the view model receives is
   * decided by the binding that feeds this provider, not by this class.
   */
  private final Provider<OTARepository> otaRepositoryProvider;

  private final Provider<CommonData> commonDataProvider;

  /**
   * Like the other fields, this is only a provider; the use case is not obtained until get() runs.
   */
  private final Provider<CheckFirmwareAvailabilityUseCase> checkFirmwareAvailabilityUseCaseProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  public OTAViewModel_Factory(Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<OTARepository> otaRepositoryProvider, Provider<CommonData> commonDataProvider,
      Provider<CheckFirmwareAvailabilityUseCase> checkFirmwareAvailabilityUseCaseProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.galleryRepoHolderProvider = galleryRepoHolderProvider;
    this.otaRepositoryProvider = otaRepositoryProvider;
    this.commonDataProvider = commonDataProvider;
    this.checkFirmwareAvailabilityUseCaseProvider = checkFirmwareAvailabilityUseCaseProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
  }

  @Override
  public OTAViewModel get() {
    // The providers are called left to right in parameter order. If any of them throws, the later
    // ones are not queried and no view model is constructed.
    return newInstance(vehicleListHandlerProvider.get(), savedStateHandleProvider.get(), galleryRepoHolderProvider.get(), otaRepositoryProvider.get(), commonDataProvider.get(), checkFirmwareAvailabilityUseCaseProvider.get(), deviceInfoRepositoryProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get());
  }

  public static OTAViewModel_Factory create(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<OTARepository> otaRepositoryProvider, Provider<CommonData> commonDataProvider,
      Provider<CheckFirmwareAvailabilityUseCase> checkFirmwareAvailabilityUseCaseProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider) {
    // Stores the providers without invoking them, so building the factory resolves nothing. Each
    // call returns a new factory.
    return new OTAViewModel_Factory(vehicleListHandlerProvider, savedStateHandleProvider, galleryRepoHolderProvider, otaRepositoryProvider, commonDataProvider, checkFirmwareAvailabilityUseCaseProvider, deviceInfoRepositoryProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider);
  }

  public static OTAViewModel newInstance(VehicleListHandler vehicleListHandler,
      SavedStateHandle savedStateHandle, GalleryRepoHolder galleryRepoHolder,
      OTARepository otaRepository, CommonData commonData,
      CheckFirmwareAvailabilityUseCase checkFirmwareAvailabilityUseCase,
      DeviceInfoRepository deviceInfoRepository, CustomLoggingRepository customLoggingRepository,
      PhoneInfoHolder phoneInfoHolder) {
    // Needs no provider: the caller supplies all nine values directly, in the same order the
    // constructor expects.
    return new OTAViewModel(vehicleListHandler, savedStateHandle, galleryRepoHolder, otaRepository, commonData, checkFirmwareAvailabilityUseCase, deviceInfoRepository, customLoggingRepository, phoneInfoHolder);
  }
}
