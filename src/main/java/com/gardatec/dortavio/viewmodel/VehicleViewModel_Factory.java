/*
 * Returns a new VehicleViewModel on each get() call. It resolves five providers, one of them for
 * SavedStateHandle, and passes the results in constructor order to newInstance(). The providers
 * are fixed at construction. create() builds the factory the same way, and newInstance() builds
 * the view model from values already in hand.
 */
package com.gardatec.dortavio.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.dortavio.utility.api.use_case.AddVehicleUseCase;
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateRequired;

public final class VehicleViewModel_Factory implements Factory<VehicleViewModel> {
  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider;

  private final Provider<ValidateRequired> notEmptyValidationProvider;

  private final Provider<AddVehicleUseCase> addVehicleUseCaseProvider;

  /**
   * A SavedStateHandle is requested from this provider on every get(). Each view model receives
   * whatever handle the provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VehicleViewModel_Factory(Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider,
      Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<AddVehicleUseCase> addVehicleUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.getAllVehiclesCamsUseCaseProvider = getAllVehiclesCamsUseCaseProvider;
    this.notEmptyValidationProvider = notEmptyValidationProvider;
    this.addVehicleUseCaseProvider = addVehicleUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VehicleViewModel get() {
    // The order here must track the newInstance() parameter list. If any provider throws, no view
    // model is returned.
    return newInstance(vehicleListHandlerProvider.get(), getAllVehiclesCamsUseCaseProvider.get(), notEmptyValidationProvider.get(), addVehicleUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static VehicleViewModel_Factory create(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider,
      Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<AddVehicleUseCase> addVehicleUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VehicleViewModel_Factory(vehicleListHandlerProvider, getAllVehiclesCamsUseCaseProvider, notEmptyValidationProvider, addVehicleUseCaseProvider, savedStateHandleProvider);
  }

  public static VehicleViewModel newInstance(VehicleListHandler vehicleListHandler,
      GetAllVehiclesCamsUseCase getAllVehiclesCamsUseCase, ValidateRequired notEmptyValidation,
      AddVehicleUseCase addVehicleUseCase, SavedStateHandle savedStateHandle) {
    // Every parameter has a distinct type, so a change in the VehicleViewModel constructor's order
    // breaks compilation here rather than mixing up dependencies.
    return new VehicleViewModel(vehicleListHandler, getAllVehiclesCamsUseCase, notEmptyValidation, addVehicleUseCase, savedStateHandle);
  }
}
