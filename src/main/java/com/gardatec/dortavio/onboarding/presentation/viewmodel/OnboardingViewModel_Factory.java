/*
 * Builds OnboardingViewModel instances from thirteen dependencies covering vehicle onboarding,
 * Bluetooth device handling, app settings sync and configuration saving, billing, remote
 * configuration, a quiz repository and a SavedStateHandle. The factory receives its providers
 * through create() or the constructor and stores them without resolving any. On each get() it
 * resolves every provider once and passes the results to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with concrete values, skipping the
 * providers.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.domain.BillingManager;
import com.gardatec.dortavio.appSettings.domain.usecase.AppSettingsSyncUseCase;
import com.gardatec.dortavio.appSettings.domain.usecase.SaveAppConfigurationFromBeUseCase;
import com.gardatec.dortavio.appSettings.domain.usecase.SaveLocalAppConfigurationToBeUseCase;
import com.gardatec.dortavio.bluetooth.usecase.DashcamDeviceFlowProvider;
import com.gardatec.dortavio.utility.api.use_case.VehicleOnboardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.bt.usecase.DeviceListMerger;
import dortavio.core.bt.usecase.OnboardingBluetoothUseCase;
import dortavio.core.bt.usecase.AvailableDevicesUseCase;
import dortavio.core.common.utils.RemoteConfigHolder;
import quiz.QuizRepository;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Supplies the VehicleOnboardingUseCase, passed as onboardingDeviceUseCase, the first
   * constructor argument.
   */
  private final Provider<VehicleOnboardingUseCase> onboardingDeviceUseCaseProvider;

  /**
   * Resolved anew on every get(), so each view model receives whatever handle this provider
   * returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the BtManager, passed to the constructor as manager.
   */
  private final Provider<BtManager> managerProvider;

  /**
   * Supplies the DeviceListMerger, which reaches the constructor as
   * getDevicesForOnboardingUseCase.
   */
  private final Provider<DeviceListMerger> getDevicesForOnboardingUseCaseProvider;

  private final Provider<OnboardingBluetoothUseCase> onboardingBluetoothUseCaseProvider;

  /**
   * Supplies the AvailableDevicesUseCase, passed on as scanDevicesUseCase.
   */
  private final Provider<AvailableDevicesUseCase> scanDevicesUseCaseProvider;

  private final Provider<AppSettingsSyncUseCase> appSettingsSyncUseCaseProvider;

  private final Provider<SaveAppConfigurationFromBeUseCase> saveAppConfigurationFromBeUseCaseProvider;

  private final Provider<SaveLocalAppConfigurationToBeUseCase> saveLocalAppConfigurationToBeUseCaseProvider;

  /**
   * Supplies the DashcamDeviceFlowProvider, passed as matchDevicesUseCase; get() on this field
   * yields that object itself, not another Provider.
   */
  private final Provider<DashcamDeviceFlowProvider> matchDevicesUseCaseProvider;

  /**
   * Supplies the BillingManager, passed to the constructor as subscriptionsManager.
   */
  private final Provider<BillingManager> subscriptionsManagerProvider;

  private final Provider<RemoteConfigHolder> remoteConfigHolderProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  /**
   * Stores the thirteen providers without calling any of them, so building the factory cannot fail
   * on a dependency. Null providers are not checked here; one would only surface as a
   * NullPointerException when get() calls it.
   */
  public OnboardingViewModel_Factory(
      Provider<VehicleOnboardingUseCase> onboardingDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BtManager> managerProvider,
      Provider<DeviceListMerger> getDevicesForOnboardingUseCaseProvider,
      Provider<OnboardingBluetoothUseCase> onboardingBluetoothUseCaseProvider,
      Provider<AvailableDevicesUseCase> scanDevicesUseCaseProvider,
      Provider<AppSettingsSyncUseCase> appSettingsSyncUseCaseProvider,
      Provider<SaveAppConfigurationFromBeUseCase> saveAppConfigurationFromBeUseCaseProvider,
      Provider<SaveLocalAppConfigurationToBeUseCase> saveLocalAppConfigurationToBeUseCaseProvider,
      Provider<DashcamDeviceFlowProvider> matchDevicesUseCaseProvider,
      Provider<BillingManager> subscriptionsManagerProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider,
      Provider<QuizRepository> quizRepositoryProvider) {
    // Assignments follow parameter order, and every field is final, so the provider set is fixed
    // once the factory exists.
    this.onboardingDeviceUseCaseProvider = onboardingDeviceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.managerProvider = managerProvider;
    this.getDevicesForOnboardingUseCaseProvider = getDevicesForOnboardingUseCaseProvider;
    this.onboardingBluetoothUseCaseProvider = onboardingBluetoothUseCaseProvider;
    this.scanDevicesUseCaseProvider = scanDevicesUseCaseProvider;
    this.appSettingsSyncUseCaseProvider = appSettingsSyncUseCaseProvider;
    this.saveAppConfigurationFromBeUseCaseProvider = saveAppConfigurationFromBeUseCaseProvider;
    this.saveLocalAppConfigurationToBeUseCaseProvider = saveLocalAppConfigurationToBeUseCaseProvider;
    this.matchDevicesUseCaseProvider = matchDevicesUseCaseProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.remoteConfigHolderProvider = remoteConfigHolderProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // All thirteen providers are resolved in argument order before the constructor runs, so an
    // exception from any one means no view model is created. The order must match the
    // OnboardingViewModel constructor, parameter for parameter.
    return newInstance(onboardingDeviceUseCaseProvider.get(), savedStateHandleProvider.get(), managerProvider.get(), getDevicesForOnboardingUseCaseProvider.get(), onboardingBluetoothUseCaseProvider.get(), scanDevicesUseCaseProvider.get(), appSettingsSyncUseCaseProvider.get(), saveAppConfigurationFromBeUseCaseProvider.get(), saveLocalAppConfigurationToBeUseCaseProvider.get(), matchDevicesUseCaseProvider.get(), subscriptionsManagerProvider.get(), remoteConfigHolderProvider.get(), quizRepositoryProvider.get());
  }

  /**
   * Like the constructor, returns a new factory on every call with no shared instance, unlike the
   * factories here that have no dependencies and keep one static instance.
   */
  public static OnboardingViewModel_Factory create(
      Provider<VehicleOnboardingUseCase> onboardingDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<BtManager> managerProvider,
      Provider<DeviceListMerger> getDevicesForOnboardingUseCaseProvider,
      Provider<OnboardingBluetoothUseCase> onboardingBluetoothUseCaseProvider,
      Provider<AvailableDevicesUseCase> scanDevicesUseCaseProvider,
      Provider<AppSettingsSyncUseCase> appSettingsSyncUseCaseProvider,
      Provider<SaveAppConfigurationFromBeUseCase> saveAppConfigurationFromBeUseCaseProvider,
      Provider<SaveLocalAppConfigurationToBeUseCase> saveLocalAppConfigurationToBeUseCaseProvider,
      Provider<DashcamDeviceFlowProvider> matchDevicesUseCaseProvider,
      Provider<BillingManager> subscriptionsManagerProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider,
      Provider<QuizRepository> quizRepositoryProvider) {
    return new OnboardingViewModel_Factory(onboardingDeviceUseCaseProvider, savedStateHandleProvider, managerProvider, getDevicesForOnboardingUseCaseProvider, onboardingBluetoothUseCaseProvider, scanDevicesUseCaseProvider, appSettingsSyncUseCaseProvider, saveAppConfigurationFromBeUseCaseProvider, saveLocalAppConfigurationToBeUseCaseProvider, matchDevicesUseCaseProvider, subscriptionsManagerProvider, remoteConfigHolderProvider, quizRepositoryProvider);
  }

  /**
   * Passes its arguments to the OnboardingViewModel constructor unchanged and in the same order.
   * Unlike the provides methods that go through Preconditions, it does no null checks.
   */
  public static OnboardingViewModel newInstance(
      VehicleOnboardingUseCase onboardingDeviceUseCase, SavedStateHandle savedStateHandle,
      BtManager manager, DeviceListMerger getDevicesForOnboardingUseCase,
      OnboardingBluetoothUseCase onboardingBluetoothUseCase, AvailableDevicesUseCase scanDevicesUseCase,
      AppSettingsSyncUseCase appSettingsSyncUseCase,
      SaveAppConfigurationFromBeUseCase saveAppConfigurationFromBeUseCase,
      SaveLocalAppConfigurationToBeUseCase saveLocalAppConfigurationToBeUseCase,
      DashcamDeviceFlowProvider matchDevicesUseCase, BillingManager subscriptionsManager,
      RemoteConfigHolder remoteConfigHolder, QuizRepository quizRepository) {
    return new OnboardingViewModel(onboardingDeviceUseCase, savedStateHandle, manager, getDevicesForOnboardingUseCase, onboardingBluetoothUseCase, scanDevicesUseCase, appSettingsSyncUseCase, saveAppConfigurationFromBeUseCase, saveLocalAppConfigurationToBeUseCase, matchDevicesUseCase, subscriptionsManager, remoteConfigHolder, quizRepository);
  }
}
