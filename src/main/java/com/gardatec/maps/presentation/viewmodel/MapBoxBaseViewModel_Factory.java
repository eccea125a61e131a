/*
 * Builds MapBoxBaseViewModel instances from thirty-six Dagger providers covering navigation,
 * location, speed limits, alerts, audio, Bluetooth, challenge counters and preferences. The
 * constructor or create stores the providers without invoking them. Each get call then asks every
 * provider for a value and hands the thirty-six results, in a fixed order, to newInstance, which
 * calls the view model constructor. newInstance can also be called directly by code that already
 * holds the dependencies. The factory keeps no view model, so every get returns a new one.
 */
package com.gardatec.maps.presentation.viewmodel;

import android.content.SharedPreferences;

import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository;
import com.gardatec.alerts.domain.repository.AlertsRepository;
import com.gardatec.alerts.domain.repository.RadarAlertsRepository;
import com.gardatec.alerts.domain.usecase.ClearAlertUseCase;
import com.gardatec.alerts.domain.usecase.DisplayAlertUseCase;
import com.gardatec.alerts.domain.usecase.LockAlertUseCase;
import com.gardatec.alerts.domain.usecase.MuteAlertUseCase;
import com.gardatec.alerts.domain.usecase.UnlockAlertUseCase;
import com.gardatec.maps.data.CustomLocationEngine;
import com.gardatec.maps.domain.repository.IPreferenceHelper;
import com.gardatec.maps.domain.repository.NavigationRepository;
import com.gardatec.maps.domain.usecase.CancelTBTManeuverUseCase;
import com.gardatec.maps.domain.usecase.GetInrixSpeedLimitUseCase;
import com.gardatec.maps.domain.usecase.GetMapBoxSpeedLimitUseCase;
import com.gardatec.maps.domain.usecase.SendTBTManeuverUseCase;
import com.gardatec.maps.domain.usecase.TBTNavigationUseCase;
import com.gardatec.maps.domain.utility.LocationHolder;
import com.gardatec.maps.domain.utility.MapDataHolder;
import com.gardatec.maps.domain.utility.NavigationStateHolder;
import com.gardatec.maps.domain.utility.SimulateDrivingHolder;
import com.gardatec.maps.domain.utility.StreetNameProvider;
import com.gardatec.maps.player.AudioPlayer;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.data.AppBackgroundStateHolder;
import dortavio.core.common.data.CommonData;
import dortavio.core.common.repository.AlertsEnabledRepository;
import dortavio.core.common.utils.MapsSubscriptionManager;
import dortavio.core.common.utils.OverSpeedHolder;
import dortavio.core.common.utils.RemoteConfigHolder;
import dortavio.core.location.domain.LocationRepository;
import dortavio.feature.challenges.data.usecase.CountPlacedAlertUseCase;
import dortavio.feature.challenges.data.usecase.CountVoteUseCase;

/**
 * Implements Dagger's Factory, so get may be called many times. The providers are read only inside
 * get, never while the factory is being constructed.
 */
public final class MapBoxBaseViewModel_Factory implements Factory<MapBoxBaseViewModel> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * This field and the next share the LocationRepository type, so the compiler cannot tell them
   * apart. This one must stay first and the next one second in the constructor, create, get and
   * newInstance. If they are swapped, the view model receives the two repositories in each other's
   * slots and nothing reports an error.
   */
  private final Provider<LocationRepository> mapboxLocationRepositoryProvider;

  /**
   * Second of the two LocationRepository providers. Only its position, directly after the previous
   * field, distinguishes it in every argument list.
   */
  private final Provider<LocationRepository> googleLocationRepositoryProvider;

  private final Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider;

  /**
   * One of two speed-limit use cases. This one goes in position five and the other in position
   * twenty-three. Both are passed on every get, and this factory makes no choice between them.
   */
  private final Provider<GetMapBoxSpeedLimitUseCase> mapBoxSpeedLimitUseCaseProvider;

  private final Provider<AlertsRepository> alertsRepositoryProvider;

  /**
   * Supplies the IPreferenceHelper. The last field, prefsProvider, separately supplies raw
   * SharedPreferences, and the view model receives both.
   */
  private final Provider<IPreferenceHelper> prefsHelperProvider;

  private final Provider<LocationHolder> locationHolderProvider;

  private final Provider<RadarAlertsRepository> radarAlertsRepositoryProvider;

  private final Provider<AlertsDBLocalRepository> radarAlertsLocalRepositoryProvider;

  private final Provider<TBTNavigationUseCase> tbtNavigationUseCaseProvider;

  private final Provider<SendTBTManeuverUseCase> sendTBTManeuverUseCaseProvider;

  private final Provider<CancelTBTManeuverUseCase> cancelTBTManeuverUseCaseProvider;

  private final Provider<StreetNameProvider> streetNameProvider;

  private final Provider<MapDataHolder> mapDataHolderProvider;

  private final Provider<NavigationStateHolder> navigationStateHolderProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<RemoteConfigHolder> remoteConfigHolderProvider;

  /**
   * Supplies a SimulateDrivingHolder, which newInstance receives under the parameter name
   * simulateDrivingTrigger.
   */
  private final Provider<SimulateDrivingHolder> simulateDrivingTriggerProvider;

  private final Provider<CustomLocationEngine> customLocationEngineProvider;

  private final Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider;

  private final Provider<GetInrixSpeedLimitUseCase> inrixSpeedLimitUseCaseProvider;

  private final Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider;

  private final Provider<CustomLoggingRepository> customLoggingLocalRepositoryProvider;

  /**
   * The display, clear, lock, mute and unlock use cases occupy consecutive positions twenty-six to
   * thirty. That order must match in all four argument lists.
   */
  private final Provider<DisplayAlertUseCase> displayAlertUseCaseProvider;

  private final Provider<ClearAlertUseCase> clearAlertUseCaseProvider;

  private final Provider<LockAlertUseCase> lockAlertUseCaseProvider;

  private final Provider<MuteAlertUseCase> muteAlertUseCaseProvider;

  private final Provider<UnlockAlertUseCase> unlockAlertUseCaseProvider;

  private final Provider<OverSpeedHolder> overSpeedHolderProvider;

  private final Provider<BtManager> btManagerProvider;

  /**
   * Position thirty-three. Together with the next field, it brings the challenges feature's
   * counters into the view model the same way as every other dependency.
   */
  private final Provider<CountVoteUseCase> countVoteUseCaseProvider;

  private final Provider<CountPlacedAlertUseCase> countPlacedAlertUseCaseProvider;

  private final Provider<CommonData> commonDataProvider;

  /**
   * Last parameter in every list. It supplies raw SharedPreferences alongside the
   * IPreferenceHelper from prefsHelperProvider.
   */
  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Only stores references, thirty-six in all. With so many parameters, the order is what links
   * each argument to its field. That link matters most for the two LocationRepository providers,
   * which have the same declared type.
   */
  public MapBoxBaseViewModel_Factory(Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<LocationRepository> mapboxLocationRepositoryProvider,
      Provider<LocationRepository> googleLocationRepositoryProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<GetMapBoxSpeedLimitUseCase> mapBoxSpeedLimitUseCaseProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<IPreferenceHelper> prefsHelperProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<RadarAlertsRepository> radarAlertsRepositoryProvider,
      Provider<AlertsDBLocalRepository> radarAlertsLocalRepositoryProvider,
      Provider<TBTNavigationUseCase> tbtNavigationUseCaseProvider,
      Provider<SendTBTManeuverUseCase> sendTBTManeuverUseCaseProvider,
      Provider<CancelTBTManeuverUseCase> cancelTBTManeuverUseCaseProvider,
      Provider<StreetNameProvider> streetNameProvider,
      Provider<MapDataHolder> mapDataHolderProvider,
      Provider<NavigationStateHolder> navigationStateHolderProvider,
      Provider<AudioPlayer> audioPlayerProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider,
      Provider<SimulateDrivingHolder> simulateDrivingTriggerProvider,
      Provider<CustomLocationEngine> customLocationEngineProvider,
      Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider,
      Provider<GetInrixSpeedLimitUseCase> inrixSpeedLimitUseCaseProvider,
      Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingLocalRepositoryProvider,
      Provider<DisplayAlertUseCase> displayAlertUseCaseProvider,
      Provider<ClearAlertUseCase> clearAlertUseCaseProvider,
      Provider<LockAlertUseCase> lockAlertUseCaseProvider,
      Provider<MuteAlertUseCase> muteAlertUseCaseProvider,
      Provider<UnlockAlertUseCase> unlockAlertUseCaseProvider,
      Provider<OverSpeedHolder> overSpeedHolderProvider, Provider<BtManager> btManagerProvider,
      Provider<CountVoteUseCase> countVoteUseCaseProvider,
      Provider<CountPlacedAlertUseCase> countPlacedAlertUseCaseProvider,
      Provider<CommonData> commonDataProvider, Provider<SharedPreferences> prefsProvider) {
    // Only assigns fields and calls no provider, so a dependency that would throw when built
    // cannot make construction fail. Such a failure surfaces on the first get instead.
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.mapboxLocationRepositoryProvider = mapboxLocationRepositoryProvider;
    this.googleLocationRepositoryProvider = googleLocationRepositoryProvider;
    this.mapsSubscriptionManagerProvider = mapsSubscriptionManagerProvider;
    this.mapBoxSpeedLimitUseCaseProvider = mapBoxSpeedLimitUseCaseProvider;
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.radarAlertsRepositoryProvider = radarAlertsRepositoryProvider;
    this.radarAlertsLocalRepositoryProvider = radarAlertsLocalRepositoryProvider;
    this.tbtNavigationUseCaseProvider = tbtNavigationUseCaseProvider;
    this.sendTBTManeuverUseCaseProvider = sendTBTManeuverUseCaseProvider;
    this.cancelTBTManeuverUseCaseProvider = cancelTBTManeuverUseCaseProvider;
    this.streetNameProvider = streetNameProvider;
    this.mapDataHolderProvider = mapDataHolderProvider;
    this.navigationStateHolderProvider = navigationStateHolderProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.remoteConfigHolderProvider = remoteConfigHolderProvider;
    this.simulateDrivingTriggerProvider = simulateDrivingTriggerProvider;
    this.customLocationEngineProvider = customLocationEngineProvider;
    this.appBackgroundStateHolderProvider = appBackgroundStateHolderProvider;
    this.inrixSpeedLimitUseCaseProvider = inrixSpeedLimitUseCaseProvider;
    this.alertsEnabledRepositoryProvider = alertsEnabledRepositoryProvider;
    this.customLoggingLocalRepositoryProvider = customLoggingLocalRepositoryProvider;
    this.displayAlertUseCaseProvider = displayAlertUseCaseProvider;
    this.clearAlertUseCaseProvider = clearAlertUseCaseProvider;
    this.lockAlertUseCaseProvider = lockAlertUseCaseProvider;
    this.muteAlertUseCaseProvider = muteAlertUseCaseProvider;
    this.unlockAlertUseCaseProvider = unlockAlertUseCaseProvider;
    this.overSpeedHolderProvider = overSpeedHolderProvider;
    this.btManagerProvider = btManagerProvider;
    this.countVoteUseCaseProvider = countVoteUseCaseProvider;
    this.countPlacedAlertUseCaseProvider = countPlacedAlertUseCaseProvider;
    this.commonDataProvider = commonDataProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call invokes all thirty-six providers once, left to right as Java evaluates arguments,
   * and then builds a new view model. For example, two get calls yield two distinct view models.
   * Whether they share dependencies depends on how each provider is bound, not on this factory. If
   * any provider throws, the providers after it are not called and no view model is produced.
   */
  @Override
  public MapBoxBaseViewModel get() {
    return newInstance(navigationRepositoryProvider.get(), mapboxLocationRepositoryProvider.get(), googleLocationRepositoryProvider.get(), mapsSubscriptionManagerProvider.get(), mapBoxSpeedLimitUseCaseProvider.get(), alertsRepositoryProvider.get(), prefsHelperProvider.get(), locationHolderProvider.get(), radarAlertsRepositoryProvider.get(), radarAlertsLocalRepositoryProvider.get(), tbtNavigationUseCaseProvider.get(), sendTBTManeuverUseCaseProvider.get(), cancelTBTManeuverUseCaseProvider.get(), streetNameProvider.get(), mapDataHolderProvider.get(), navigationStateHolderProvider.get(), audioPlayerProvider.get(), authHandlerProvider.get(), remoteConfigHolderProvider.get(), simulateDrivingTriggerProvider.get(), customLocationEngineProvider.get(), appBackgroundStateHolderProvider.get(), inrixSpeedLimitUseCaseProvider.get(), alertsEnabledRepositoryProvider.get(), customLoggingLocalRepositoryProvider.get(), displayAlertUseCaseProvider.get(), clearAlertUseCaseProvider.get(), lockAlertUseCaseProvider.get(), muteAlertUseCaseProvider.get(), unlockAlertUseCaseProvider.get(), overSpeedHolderProvider.get(), btManagerProvider.get(), countVoteUseCaseProvider.get(), countPlacedAlertUseCaseProvider.get(), commonDataProvider.get(), prefsProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same thirty-six-parameter order. It forwards
   * the providers unchanged and, like the constructor, calls none of them.
   */
  public static MapBoxBaseViewModel_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<LocationRepository> mapboxLocationRepositoryProvider,
      Provider<LocationRepository> googleLocationRepositoryProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<GetMapBoxSpeedLimitUseCase> mapBoxSpeedLimitUseCaseProvider,
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<IPreferenceHelper> prefsHelperProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<RadarAlertsRepository> radarAlertsRepositoryProvider,
      Provider<AlertsDBLocalRepository> radarAlertsLocalRepositoryProvider,
      Provider<TBTNavigationUseCase> tbtNavigationUseCaseProvider,
      Provider<SendTBTManeuverUseCase> sendTBTManeuverUseCaseProvider,
      Provider<CancelTBTManeuverUseCase> cancelTBTManeuverUseCaseProvider,
      Provider<StreetNameProvider> streetNameProvider,
      Provider<MapDataHolder> mapDataHolderProvider,
      Provider<NavigationStateHolder> navigationStateHolderProvider,
      Provider<AudioPlayer> audioPlayerProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider,
      Provider<SimulateDrivingHolder> simulateDrivingTriggerProvider,
      Provider<CustomLocationEngine> customLocationEngineProvider,
      Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider,
      Provider<GetInrixSpeedLimitUseCase> inrixSpeedLimitUseCaseProvider,
      Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingLocalRepositoryProvider,
      Provider<DisplayAlertUseCase> displayAlertUseCaseProvider,
      Provider<ClearAlertUseCase> clearAlertUseCaseProvider,
      Provider<LockAlertUseCase> lockAlertUseCaseProvider,
      Provider<MuteAlertUseCase> muteAlertUseCaseProvider,
      Provider<UnlockAlertUseCase> unlockAlertUseCaseProvider,
      Provider<OverSpeedHolder> overSpeedHolderProvider, Provider<BtManager> btManagerProvider,
      Provider<CountVoteUseCase> countVoteUseCaseProvider,
      Provider<CountPlacedAlertUseCase> countPlacedAlertUseCaseProvider,
      Provider<CommonData> commonDataProvider, Provider<SharedPreferences> prefsProvider) {
    return new MapBoxBaseViewModel_Factory(navigationRepositoryProvider, mapboxLocationRepositoryProvider, googleLocationRepositoryProvider, mapsSubscriptionManagerProvider, mapBoxSpeedLimitUseCaseProvider, alertsRepositoryProvider, prefsHelperProvider, locationHolderProvider, radarAlertsRepositoryProvider, radarAlertsLocalRepositoryProvider, tbtNavigationUseCaseProvider, sendTBTManeuverUseCaseProvider, cancelTBTManeuverUseCaseProvider, streetNameProvider, mapDataHolderProvider, navigationStateHolderProvider, audioPlayerProvider, authHandlerProvider, remoteConfigHolderProvider, simulateDrivingTriggerProvider, customLocationEngineProvider, appBackgroundStateHolderProvider, inrixSpeedLimitUseCaseProvider, alertsEnabledRepositoryProvider, customLoggingLocalRepositoryProvider, displayAlertUseCaseProvider, clearAlertUseCaseProvider, lockAlertUseCaseProvider, muteAlertUseCaseProvider, unlockAlertUseCaseProvider, overSpeedHolderProvider, btManagerProvider, countVoteUseCaseProvider, countPlacedAlertUseCaseProvider, commonDataProvider, prefsProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies and skips the providers; get
   * delegates to it after resolving them. Arguments reach the MapBoxBaseViewModel constructor in
   * the same order. A caller that passes the two LocationRepository values reversed therefore gets
   * them reversed inside the view model.
   */
  public static MapBoxBaseViewModel newInstance(NavigationRepository navigationRepository,
      LocationRepository mapboxLocationRepository, LocationRepository googleLocationRepository,
      MapsSubscriptionManager mapsSubscriptionManager,
      GetMapBoxSpeedLimitUseCase mapBoxSpeedLimitUseCase, AlertsRepository alertsRepository,
      IPreferenceHelper prefsHelper, LocationHolder locationHolder,
      RadarAlertsRepository radarAlertsRepository,
      AlertsDBLocalRepository radarAlertsLocalRepository,
      TBTNavigationUseCase tbtNavigationUseCase, SendTBTManeuverUseCase sendTBTManeuverUseCase,
      CancelTBTManeuverUseCase cancelTBTManeuverUseCase, StreetNameProvider streetNameProvider,
      MapDataHolder mapDataHolder, NavigationStateHolder navigationStateHolder,
      AudioPlayer audioPlayer, AuthHandler authHandler, RemoteConfigHolder remoteConfigHolder,
      SimulateDrivingHolder simulateDrivingTrigger, CustomLocationEngine customLocationEngine,
      AppBackgroundStateHolder appBackgroundStateHolder,
      GetInrixSpeedLimitUseCase inrixSpeedLimitUseCase,
      AlertsEnabledRepository alertsEnabledRepository,
      CustomLoggingRepository customLoggingLocalRepository,
      DisplayAlertUseCase displayAlertUseCase, ClearAlertUseCase clearAlertUseCase,
      LockAlertUseCase lockAlertUseCase, MuteAlertUseCase muteAlertUseCase,
      UnlockAlertUseCase unlockAlertUseCase, OverSpeedHolder overSpeedHolder, BtManager btManager,
      CountVoteUseCase countVoteUseCase, CountPlacedAlertUseCase countPlacedAlertUseCase,
      CommonData commonData, SharedPreferences prefs) {
    // Creates a new view model on every call, and nothing is cached in this class. Keeping one
    // instance alive across calls is left to whatever code calls this factory.
    return new MapBoxBaseViewModel(navigationRepository, mapboxLocationRepository, googleLocationRepository, mapsSubscriptionManager, mapBoxSpeedLimitUseCase, alertsRepository, prefsHelper, locationHolder, radarAlertsRepository, radarAlertsLocalRepository, tbtNavigationUseCase, sendTBTManeuverUseCase, cancelTBTManeuverUseCase, streetNameProvider, mapDataHolder, navigationStateHolder, audioPlayer, authHandler, remoteConfigHolder, simulateDrivingTrigger, customLocationEngine, appBackgroundStateHolder, inrixSpeedLimitUseCase, alertsEnabledRepository, customLoggingLocalRepository, displayAlertUseCase, clearAlertUseCase, lockAlertUseCase, muteAlertUseCase, unlockAlertUseCase, overSpeedHolder, btManager, countVoteUseCase, countPlacedAlertUseCase, commonData, prefs);
  }
}
