/*
 * Assembles MainViewModel, whose constructor takes 25 collaborators of distinct types. The factory
 * is created with one provider per collaborator and stores them without resolving any. Only when
 * get() is called does it pull one value from each provider and hand the full set to newInstance,
 * which calls the view model constructor. Apart from the stored providers, nothing is kept between
 * calls, so each get() yields a separate MainViewModel. create is the static entry point for
 * wiring, and newInstance is the static path for code that already holds every dependency.
 */
package com.gardatec.dortavio.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.domain.SubscriptionsManager;
import com.gardatec.maps.domain.utility.LocationHolder;
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository;
import com.gardatec.dortavio.appSettings.domain.usecase.AppSettingsSyncUseCase;
import com.gardatec.dortavio.appSettings.domain.usecase.SaveAppConfigurationFromBeUseCase;
import com.gardatec.dortavio.appSettings.domain.usecase.SaveLocalAppConfigurationToBeUseCase;
import com.gardatec.dortavio.bluetooth.IncidentManager;
import com.gardatec.dortavio.bluetooth.usecase.CheckFirmwareAvailabilityUseCase;
import com.gardatec.dortavio.bluetooth.usecase.MatchDevicesUseCase;
import com.gardatec.dortavio.bluetooth.usecase.SendSpeedUseCase;
import com.gardatec.dortavio.utility.fcm.NotificationEventHolder;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;
import com.gardatec.subscriptions.domain.repository.SubscriptionsNotificationsRepository;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.bt.usecase.ScanDevicesUseCase;
import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.data.CommonData;
import dortavio.core.common.intro.IntroManager;
import dortavio.core.common.utils.MapsSubscriptionManager;
import dortavio.feature.authentication.data.local.cipher.Cipher;
import dortavio.feature.challenges.data.repository.ChallengesRepository;
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase;
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase;

/**
 * Implements Dagger's Factory, so the component can use it wherever a Provider of MainViewModel is
 * needed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each field below holds a provider rather than a value. Nothing is created until get() runs,
  // and every get() asks each provider again.
  private final Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider;

  private final Provider<RefreshAllEmergencyInfoUseCase> refreshAllEmergencyInfoUseCaseProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<Cipher> cipherProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider;

  // Resolved like every other provider, with no special handling in this factory. Which saved
  // state handle the view model receives is decided by the binding behind this provider.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NotificationEventHolder> notificationEventHolderProvider;

  private final Provider<LocationHolder> locationHolderProvider;

  // GalleryChooseDeviceViewModel_Factory also takes a BtManager provider. Whether both view models
  // see one BtManager depends on that type's binding, not on either factory.
  private final Provider<BtManager> btManagerProvider;

  private final Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider;

  private final Provider<MatchDevicesUseCase> matchDevicesUseCaseProvider;

  private final Provider<SendSpeedUseCase> sendSpeedUseCaseProvider;

  private final Provider<CheckFirmwareAvailabilityUseCase> checkFirmwareAvailabilityUseCaseProvider;

  private final Provider<AppSettingsSyncUseCase> appSettingsSyncUseCaseProvider;

  private final Provider<SaveAppConfigurationFromBeUseCase> saveAppConfigurationFromBeUseCaseProvider;

  private final Provider<SaveLocalAppConfigurationToBeUseCase> saveLocalAppConfigurationToBeUseCaseProvider;

  private final Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider;

  private final Provider<SubscriptionsNotificationsRepository> subscriptionsNotificationsRepositoryProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  private final Provider<IntroManager> introManagerProvider;

  // Last of the 25 providers. The fields, the constructor, create, get, newInstance and the
  // MainViewModel constructor must all list the same dependencies in the same order.
  private final Provider<IncidentManager> incidentManagerProvider;

  // Only stores the providers. No provider is called here, so building the factory cannot fail
  // because a dependency is unavailable. Adding a collaborator to MainViewModel means adding a
  // field and a parameter here, and matching entries in create, get and newInstance.
  public MainViewModel_Factory(
      Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider,
      Provider<RefreshAllEmergencyInfoUseCase> refreshAllEmergencyInfoUseCaseProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider, Provider<Cipher> cipherProvider,
      Provider<AuthHandler> authHandlerProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotificationEventHolder> notificationEventHolderProvider,
      Provider<LocationHolder> locationHolderProvider, Provider<BtManager> btManagerProvider,
      Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider,
      Provider<MatchDevicesUseCase> matchDevicesUseCaseProvider,
      Provider<SendSpeedUseCase> sendSpeedUseCaseProvider,
      Provider<CheckFirmwareAvailabilityUseCase> checkFirmwareAvailabilityUseCaseProvider,
      Provider<AppSettingsSyncUseCase> appSettingsSyncUseCaseProvider,
      Provider<SaveAppConfigurationFromBeUseCase> saveAppConfigurationFromBeUseCaseProvider,
      Provider<SaveLocalAppConfigurationToBeUseCase> saveLocalAppConfigurationToBeUseCaseProvider,
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider,
      Provider<SubscriptionsNotificationsRepository> subscriptionsNotificationsRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<CommonData> commonDataProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<IncidentManager> incidentManagerProvider) {
    // One assignment per final field. Leaving one out would leave a final field unassigned, which
    // Java rejects at compile time.
    this.getAllEmergencyInfoUseCaseProvider = getAllEmergencyInfoUseCaseProvider;
    this.refreshAllEmergencyInfoUseCaseProvider = refreshAllEmergencyInfoUseCaseProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.cipherProvider = cipherProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.mapsSubscriptionManagerProvider = mapsSubscriptionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.notificationEventHolderProvider = notificationEventHolderProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.btManagerProvider = btManagerProvider;
    this.scanDevicesUseCaseProvider = scanDevicesUseCaseProvider;
    this.matchDevicesUseCaseProvider = matchDevicesUseCaseProvider;
    this.sendSpeedUseCaseProvider = sendSpeedUseCaseProvider;
    this.checkFirmwareAvailabilityUseCaseProvider = checkFirmwareAvailabilityUseCaseProvider;
    this.appSettingsSyncUseCaseProvider = appSettingsSyncUseCaseProvider;
    this.saveAppConfigurationFromBeUseCaseProvider = saveAppConfigurationFromBeUseCaseProvider;
    this.saveLocalAppConfigurationToBeUseCaseProvider = saveLocalAppConfigurationToBeUseCaseProvider;
    this.settingsPreferenceRepositoryProvider = settingsPreferenceRepositoryProvider;
    this.subscriptionsNotificationsRepositoryProvider = subscriptionsNotificationsRepositoryProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.commonDataProvider = commonDataProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.introManagerProvider = introManagerProvider;
    this.incidentManagerProvider = incidentManagerProvider;
  }

  // Calls each provider once, in the listed order, because Java evaluates arguments left to right,
  // so every view model costs 25 lookups. If a provider throws, the remaining ones are skipped and
  // no view model is built. For example, if the twelfth provider, matchDevicesUseCaseProvider,
  // throws, the first eleven have already been called and their results are discarded. Each
  // successful call returns a new MainViewModel. The dependencies it receives are new or shared
  // according to their own bindings.
  @Override
  public MainViewModel get() {
    return newInstance(getAllEmergencyInfoUseCaseProvider.get(), refreshAllEmergencyInfoUseCaseProvider.get(), vehicleListHandlerProvider.get(), cipherProvider.get(), authHandlerProvider.get(), mapsSubscriptionManagerProvider.get(), savedStateHandleProvider.get(), notificationEventHolderProvider.get(), locationHolderProvider.get(), btManagerProvider.get(), scanDevicesUseCaseProvider.get(), matchDevicesUseCaseProvider.get(), sendSpeedUseCaseProvider.get(), checkFirmwareAvailabilityUseCaseProvider.get(), appSettingsSyncUseCaseProvider.get(), saveAppConfigurationFromBeUseCaseProvider.get(), saveLocalAppConfigurationToBeUseCaseProvider.get(), settingsPreferenceRepositoryProvider.get(), subscriptionsNotificationsRepositoryProvider.get(), customLoggingRepositoryProvider.get(), subscriptionsManagerProvider.get(), commonDataProvider.get(), challengesRepositoryProvider.get(), introManagerProvider.get(), incidentManagerProvider.get());
  }

  // Static construction point for the component. It forwards the 25 providers to the constructor
  // unchanged and in the same order, and resolves none of them.
  public static MainViewModel_Factory create(
      Provider<GetAllEmergencyInfoUseCase> getAllEmergencyInfoUseCaseProvider,
      Provider<RefreshAllEmergencyInfoUseCase> refreshAllEmergencyInfoUseCaseProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider, Provider<Cipher> cipherProvider,
      Provider<AuthHandler> authHandlerProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotificationEventHolder> notificationEventHolderProvider,
      Provider<LocationHolder> locationHolderProvider, Provider<BtManager> btManagerProvider,
      Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider,
      Provider<MatchDevicesUseCase> matchDevicesUseCaseProvider,
      Provider<SendSpeedUseCase> sendSpeedUseCaseProvider,
      Provider<CheckFirmwareAvailabilityUseCase> checkFirmwareAvailabilityUseCaseProvider,
      Provider<AppSettingsSyncUseCase> appSettingsSyncUseCaseProvider,
      Provider<SaveAppConfigurationFromBeUseCase> saveAppConfigurationFromBeUseCaseProvider,
      Provider<SaveLocalAppConfigurationToBeUseCase> saveLocalAppConfigurationToBeUseCaseProvider,
      Provider<SettingsPreferenceRepository> settingsPreferenceRepositoryProvider,
      Provider<SubscriptionsNotificationsRepository> subscriptionsNotificationsRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<CommonData> commonDataProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<IncidentManager> incidentManagerProvider) {
    return new MainViewModel_Factory(getAllEmergencyInfoUseCaseProvider, refreshAllEmergencyInfoUseCaseProvider, vehicleListHandlerProvider, cipherProvider, authHandlerProvider, mapsSubscriptionManagerProvider, savedStateHandleProvider, notificationEventHolderProvider, locationHolderProvider, btManagerProvider, scanDevicesUseCaseProvider, matchDevicesUseCaseProvider, sendSpeedUseCaseProvider, checkFirmwareAvailabilityUseCaseProvider, appSettingsSyncUseCaseProvider, saveAppConfigurationFromBeUseCaseProvider, saveLocalAppConfigurationToBeUseCaseProvider, settingsPreferenceRepositoryProvider, subscriptionsNotificationsRepositoryProvider, customLoggingRepositoryProvider, subscriptionsManagerProvider, commonDataProvider, challengesRepositoryProvider, introManagerProvider, incidentManagerProvider);
  }

  // Takes dependencies that are already resolved and calls the MainViewModel constructor directly,
  // so other code can build the view model without providers. get() reuses it, which keeps
  // construction in one place. All 25 parameter types are distinct, so passing arguments in the
  // wrong order fails to compile instead of silently swapping collaborators.
  public static MainViewModel newInstance(
      GetAllEmergencyInfoUseCase getAllEmergencyInfoUseCase,
      RefreshAllEmergencyInfoUseCase refreshAllEmergencyInfoUseCase,
      VehicleListHandler vehicleListHandler, Cipher cipher, AuthHandler authHandler,
      MapsSubscriptionManager mapsSubscriptionManager, SavedStateHandle savedStateHandle,
      NotificationEventHolder notificationEventHolder, LocationHolder locationHolder,
      BtManager btManager, ScanDevicesUseCase scanDevicesUseCase,
      MatchDevicesUseCase matchDevicesUseCase, SendSpeedUseCase sendSpeedUseCase,
      CheckFirmwareAvailabilityUseCase checkFirmwareAvailabilityUseCase,
      AppSettingsSyncUseCase appSettingsSyncUseCase,
      SaveAppConfigurationFromBeUseCase saveAppConfigurationFromBeUseCase,
      SaveLocalAppConfigurationToBeUseCase saveLocalAppConfigurationToBeUseCase,
      SettingsPreferenceRepository settingsPreferenceRepository,
      SubscriptionsNotificationsRepository subscriptionsNotificationsRepository,
      CustomLoggingRepository customLoggingRepository, SubscriptionsManager subscriptionsManager,
      CommonData commonData, ChallengesRepository challengesRepository, IntroManager introManager,
      IncidentManager incidentManager) {
    // Passes every argument straight through with no null checks here, so a null dependency
    // reaches the view model constructor as it is.
    return new MainViewModel(getAllEmergencyInfoUseCase, refreshAllEmergencyInfoUseCase, vehicleListHandler, cipher, authHandler, mapsSubscriptionManager, savedStateHandle, notificationEventHolder, locationHolder, btManager, scanDevicesUseCase, matchDevicesUseCase, sendSpeedUseCase, checkFirmwareAvailabilityUseCase, appSettingsSyncUseCase, saveAppConfigurationFromBeUseCase, saveLocalAppConfigurationToBeUseCase, settingsPreferenceRepository, subscriptionsNotificationsRepository, customLoggingRepository, subscriptionsManager, commonData, challengesRepository, introManager, incidentManager);
  }
}
