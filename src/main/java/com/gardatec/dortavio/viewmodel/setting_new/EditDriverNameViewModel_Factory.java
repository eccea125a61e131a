/*
 * Builds EditDriverNameViewModel instances from four providers: SavedStateHandle, a required-field
 * validator, a DeviceSettingsRepoHolder and the vehicle list handler. The providers are stored by
 * create() and resolved only in get(), one call each in constructor order. newInstance() performs
 * the actual construction and can also take ready-made arguments. Each get() returns a new
 * ViewModel.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateRequired;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditDriverNameViewModel_Factory implements Factory<EditDriverNameViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ValidateRequired> notEmptyValidationProvider;

  // A holder of device-settings repositories is injected instead of a repository itself, unlike
  // EditDeviceNameViewModel, which receives use cases.
  private final Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  public EditDriverNameViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.notEmptyValidationProvider = notEmptyValidationProvider;
    this.deviceSettingsRepoHolderProvider = deviceSettingsRepoHolderProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
  }

  @Override
  public EditDriverNameViewModel get() {
    return newInstance(savedStateHandleProvider.get(), notEmptyValidationProvider.get(), deviceSettingsRepoHolderProvider.get(), vehicleListHandlerProvider.get());
  }

  public static EditDriverNameViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidateRequired> notEmptyValidationProvider,
      Provider<DeviceSettingsRepoHolder> deviceSettingsRepoHolderProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider) {
    return new EditDriverNameViewModel_Factory(savedStateHandleProvider, notEmptyValidationProvider, deviceSettingsRepoHolderProvider, vehicleListHandlerProvider);
  }

  // SavedStateHandle is the first argument here, so argument order differs from the other
  // ViewModel factories and must follow this constructor exactly.
  public static EditDriverNameViewModel newInstance(SavedStateHandle savedStateHandle,
      ValidateRequired notEmptyValidation,
      DeviceSettingsRepoHolder deviceSettingsRepoHolder,
      VehicleListHandler vehicleListHandler) {
    return new EditDriverNameViewModel(savedStateHandle, notEmptyValidation, deviceSettingsRepoHolder, vehicleListHandler);
  }
}
