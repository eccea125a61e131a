/*
 * Builds DeleteDeviceViewModel objects for Dagger from eight providers covering use cases, the
 * vehicle list handler, logging, phone information, saved state and Bluetooth management. The
 * constructor only stores the providers. Each get() call resolves all eight and passes them in a
 * fixed order to newInstance, which then invokes the view model constructor. create() is the
 * static entry the dependency graph uses to wire the providers in. newInstance() needs no
 * providers, so callers that already hold all eight dependencies can construct the view model
 * directly. No result is cached, so every get() call produces a new view model.
 */
package com.gardatec.dortavio.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.dortavio.utility.api.use_case.DeviceUseCase;
import com.gardatec.dortavio.utility.api.use_case.VehicleLookupUseCase;
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.utils.PhoneInfoHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteDeviceViewModel_Factory implements Factory<DeleteDeviceViewModel> {
  // Each provider field is final and assigned once in the constructor, so every view model built
  // by this factory draws from the same eight sources.
  private final Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider;

  private final Provider<DeviceUseCase> deleteDeviceUseCaseProvider;

  private final Provider<VehicleLookupUseCase> deleteVehicleUseCaseProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<PhoneInfoHolder> phoneInfoHolderProvider;

  // Resolved again on every get() call, like the other providers, so each view model receives
  // whatever handle the provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BtManager> btManagerProvider;

  public DeleteDeviceViewModel_Factory(
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider,
      Provider<DeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<VehicleLookupUseCase> deleteVehicleUseCaseProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BtManager> btManagerProvider) {
    this.getAllVehiclesCamsUseCaseProvider = getAllVehiclesCamsUseCaseProvider;
    this.deleteDeviceUseCaseProvider = deleteDeviceUseCaseProvider;
    this.deleteVehicleUseCaseProvider = deleteVehicleUseCaseProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.phoneInfoHolderProvider = phoneInfoHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public DeleteDeviceViewModel get() {
    // Java evaluates these eight arguments left to right, so the providers are queried in this
    // order: all-vehicles use case first, BtManager last. Any side effects of resolving happen in
    // that sequence. The positions must match newInstance's parameters one for one.
    return newInstance(getAllVehiclesCamsUseCaseProvider.get(), deleteDeviceUseCaseProvider.get(), deleteVehicleUseCaseProvider.get(), vehicleListHandlerProvider.get(), customLoggingRepositoryProvider.get(), phoneInfoHolderProvider.get(), savedStateHandleProvider.get(), btManagerProvider.get());
  }

  // Static wiring point that wraps the eight providers in a new factory. Nothing is resolved until
  // get() is called.
  public static DeleteDeviceViewModel_Factory create(
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider,
      Provider<DeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<VehicleLookupUseCase> deleteVehicleUseCaseProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<PhoneInfoHolder> phoneInfoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BtManager> btManagerProvider) {
    return new DeleteDeviceViewModel_Factory(getAllVehiclesCamsUseCaseProvider, deleteDeviceUseCaseProvider, deleteVehicleUseCaseProvider, vehicleListHandlerProvider, customLoggingRepositoryProvider, phoneInfoHolderProvider, savedStateHandleProvider, btManagerProvider);
  }

  // Constructs the view model from eight already resolved dependencies without touching any
  // provider. get() reaches the constructor through this method.
  public static DeleteDeviceViewModel newInstance(
      GetAllVehiclesCamsUseCase getAllVehiclesCamsUseCase, DeviceUseCase deleteDeviceUseCase,
      VehicleLookupUseCase deleteVehicleUseCase, VehicleListHandler vehicleListHandler,
      CustomLoggingRepository customLoggingRepository, PhoneInfoHolder phoneInfoHolder,
      SavedStateHandle savedStateHandle, BtManager btManager) {
    return new DeleteDeviceViewModel(getAllVehiclesCamsUseCase, deleteDeviceUseCase, deleteVehicleUseCase, vehicleListHandler, customLoggingRepository, phoneInfoHolder, savedStateHandle, btManager);
  }
}
