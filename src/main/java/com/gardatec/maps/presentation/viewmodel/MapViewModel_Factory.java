/*
 * Builds MapViewModel, which has the widest set of dependencies here. They include preference and
 * shared preference access, snapshot and favourite video use cases, a subscription manager, and
 * location, parking, traffic, audio, navigation and view mode state. They also cover user icon and
 * vehicle list helpers, radar alerts and alert muting. The constructor or create() stores the
 * providers, and get() resolves each one and passes the values in the same order to newInstance,
 * which calls the MapViewModel constructor.
 */
package com.gardatec.maps.presentation.viewmodel;

import android.content.SharedPreferences;

import app.location.CustomLocationHolder;

import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper;
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;
import com.gardatec.maps.domain.usecase.MarkFavoriteVideoUseCase;
import com.gardatec.maps.domain.usecase.TakeSnapshotUseCase;
import com.gardatec.maps.domain.utility.AudioModeManager;
import com.gardatec.maps.domain.utility.LocationHolder;
import com.gardatec.maps.domain.utility.MainViewModeStore;
import com.gardatec.maps.domain.utility.MapDataHolder;
import com.gardatec.maps.domain.utility.NavigationStateHolder;
import com.gardatec.maps.domain.utility.ParkingLocationHolder;
import com.gardatec.maps.domain.utility.TrafficModeStore;
import com.gardatec.maps.domain.utility.RadarAlertsManager;
import com.gardatec.alerts.domain.usecase.MuteAlertUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.utils.MapsSubscriptionManager;

/**
 * Builds MapViewModel from fifteen providers. Every holder and helper is looked up per get() call,
 * so state shared across view models relies on those bindings being scoped.
 */
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * Each field keeps a javax.inject.Provider rather than an instance, so no dependency is looked
   * up until get(). All fields are final and set only in the constructor.
   */
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  /**
   * SharedPreferences is the Android platform type, held next to PreferencesHelper, so the view
   * model receives both the helper and the raw preferences object.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider;

  private final Provider<MarkFavoriteVideoUseCase> markAFavoriteVideoUseCaseProvider;

  private final Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider;

  /**
   * LocationHolder also feeds the categories, route choice and search view model factories; if its
   * binding is scoped, all of them observe the same holder.
   */
  private final Provider<LocationHolder> locationHolderProvider;

  private final Provider<TrafficModeStore> trafficModeHolderProvider;

  private final Provider<AudioModeManager> audioModeHolderProvider;

  private final Provider<MapDataHolder> mapDataHolderProvider;

  private final Provider<ParkingLocationHolder> parkingLocationHolderProvider;

  /**
   * CustomLocationHolder comes from a different package than LocationHolder and is injected
   * alongside it as a separate argument.
   */
  private final Provider<CustomLocationHolder> customLocationProviderHolderProvider;

  private final Provider<UserIconHelper> userIconHelperProvider;

  private final Provider<VehicleListHandler> vehicleListProviderProvider;

  private final Provider<MainViewModeStore> mainViewModeHolderProvider;

  private final Provider<NavigationStateHolder> navigationStateHolderProvider;

  /**
   * RadarAlertsManager and MuteAlertUseCase fill the last two positions in every parameter list
   * and argument list of this class.
   */
  private final Provider<RadarAlertsManager> alertsManagerProvider;

  private final Provider<MuteAlertUseCase> muteAlertUseCaseProvider;

  /**
   * Field and parameter order match across the constructor, create(), get() and newInstance(),
   * which keeps the fifteen-way wiring checkable by eye.
   */
  public MapViewModel_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider,
      Provider<MarkFavoriteVideoUseCase> markAFavoriteVideoUseCaseProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<TrafficModeStore> trafficModeHolderProvider,
      Provider<AudioModeManager> audioModeHolderProvider,
      Provider<MapDataHolder> mapDataHolderProvider,
      Provider<ParkingLocationHolder> parkingLocationHolderProvider,
      Provider<CustomLocationHolder> customLocationProviderHolderProvider,
      Provider<UserIconHelper> userIconHelperProvider,
      Provider<VehicleListHandler> vehicleListProviderProvider,
      Provider<MainViewModeStore> mainViewModeHolderProvider,
      Provider<NavigationStateHolder> navigationStateHolderProvider,
      Provider<RadarAlertsManager> alertsManagerProvider,
      Provider<MuteAlertUseCase> muteAlertUseCaseProvider) {
    // The assignments copy references without any check, so a null provider is accepted here and
    // fails with a NullPointerException only when get() calls it.
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.prefsProvider = prefsProvider;
    this.takeSnapshotUseCaseProvider = takeSnapshotUseCaseProvider;
    this.markAFavoriteVideoUseCaseProvider = markAFavoriteVideoUseCaseProvider;
    this.mapsSubscriptionManagerProvider = mapsSubscriptionManagerProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.trafficModeHolderProvider = trafficModeHolderProvider;
    this.audioModeHolderProvider = audioModeHolderProvider;
    this.mapDataHolderProvider = mapDataHolderProvider;
    this.parkingLocationHolderProvider = parkingLocationHolderProvider;
    this.customLocationProviderHolderProvider = customLocationProviderHolderProvider;
    this.userIconHelperProvider = userIconHelperProvider;
    this.vehicleListProviderProvider = vehicleListProviderProvider;
    this.mainViewModeHolderProvider = mainViewModeHolderProvider;
    this.navigationStateHolderProvider = navigationStateHolderProvider;
    this.alertsManagerProvider = alertsManagerProvider;
    this.muteAlertUseCaseProvider = muteAlertUseCaseProvider;
  }

  @Override
  public MapViewModel get() {
    // All fifteen providers are resolved on every call in constructor order; a provider that throws
    // stops construction before any view model exists.
    return newInstance(preferenceHelperProvider.get(), prefsProvider.get(), takeSnapshotUseCaseProvider.get(), markAFavoriteVideoUseCaseProvider.get(), mapsSubscriptionManagerProvider.get(), locationHolderProvider.get(), trafficModeHolderProvider.get(), audioModeHolderProvider.get(), mapDataHolderProvider.get(), parkingLocationHolderProvider.get(), customLocationProviderHolderProvider.get(), userIconHelperProvider.get(), vehicleListProviderProvider.get(), mainViewModeHolderProvider.get(), navigationStateHolderProvider.get(), alertsManagerProvider.get(), muteAlertUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters; it adds no caching, so two
   * calls give two separate factories.
   */
  public static MapViewModel_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider,
      Provider<MarkFavoriteVideoUseCase> markAFavoriteVideoUseCaseProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<TrafficModeStore> trafficModeHolderProvider,
      Provider<AudioModeManager> audioModeHolderProvider,
      Provider<MapDataHolder> mapDataHolderProvider,
      Provider<ParkingLocationHolder> parkingLocationHolderProvider,
      Provider<CustomLocationHolder> customLocationProviderHolderProvider,
      Provider<UserIconHelper> userIconHelperProvider,
      Provider<VehicleListHandler> vehicleListProviderProvider,
      Provider<MainViewModeStore> mainViewModeHolderProvider,
      Provider<NavigationStateHolder> navigationStateHolderProvider,
      Provider<RadarAlertsManager> alertsManagerProvider,
      Provider<MuteAlertUseCase> muteAlertUseCaseProvider) {
    return new MapViewModel_Factory(preferenceHelperProvider, prefsProvider, takeSnapshotUseCaseProvider, markAFavoriteVideoUseCaseProvider, mapsSubscriptionManagerProvider, locationHolderProvider, trafficModeHolderProvider, audioModeHolderProvider, mapDataHolderProvider, parkingLocationHolderProvider, customLocationProviderHolderProvider, userIconHelperProvider, vehicleListProviderProvider, mainViewModeHolderProvider, navigationStateHolderProvider, alertsManagerProvider, muteAlertUseCaseProvider);
  }

  /**
   * Builds MapViewModel from dependencies that are already resolved, skipping the providers. get()
   * calls it, and any caller that holds the instances can call it directly.
   */
  public static MapViewModel newInstance(PreferencesHelper preferenceHelper,
      SharedPreferences prefs,
      TakeSnapshotUseCase takeSnapshotUseCase,
      MarkFavoriteVideoUseCase markAFavoriteVideoUseCase,
      MapsSubscriptionManager mapsSubscriptionManager,
      LocationHolder locationHolder,
      TrafficModeStore trafficModeHolder,
      AudioModeManager audioModeHolder,
      MapDataHolder mapDataHolder,
      ParkingLocationHolder parkingLocationHolder,
      CustomLocationHolder customLocationProviderHolder,
      UserIconHelper userIconHelper,
      VehicleListHandler vehicleListProvider,
      MainViewModeStore mainViewModeHolder,
      NavigationStateHolder navigationStateHolder,
      RadarAlertsManager alertsManager,
      MuteAlertUseCase muteAlertUseCase) {
    // The arguments are passed by position in the order of the parameters above. Adding or
    // removing a dependency therefore means changing the fields, the constructor, create(), get()
    // and this call together.
    return new MapViewModel(preferenceHelper, prefs, takeSnapshotUseCase, markAFavoriteVideoUseCase, mapsSubscriptionManager, locationHolder, trafficModeHolder, audioModeHolder, mapDataHolder, parkingLocationHolder, customLocationProviderHolder, userIconHelper, vehicleListProvider, mainViewModeHolder, navigationStateHolder, alertsManager, muteAlertUseCase);
  }
}
