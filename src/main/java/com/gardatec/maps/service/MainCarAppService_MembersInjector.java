/*
 * Fills ten dependency fields of an existing MainCarAppService. The constructor stores one
 * provider per field, and injectMembers reads each provider once and passes the value to a
 * matching static setter. Each setter writes straight to the service's field, and the setters can
 * also be called on their own to set a single field. Because they assign the fields directly from
 * this package, those fields cannot be private in MainCarAppService.
 */
package com.gardatec.maps.service;

import android.content.SharedPreferences;

import com.gardatec.maps.domain.repository.IPreferenceHelper;
import com.gardatec.maps.domain.utility.LocationHolder;
import com.gardatec.maps.domain.utility.MapDataHolder;
import com.gardatec.maps.domain.utility.MuteModeHolder;
import com.gardatec.maps.domain.utility.TrafficModeStore;
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import dortavio.core.common.data.CommonData;
import dortavio.core.common.repository.AlertsEnabledRepository;
import dortavio.core.common.repository.IUserIconHelper;

public final class MainCarAppService_MembersInjector implements MembersInjector<MainCarAppService> {
  private final Provider<NavigationLocationProvider> navigationLocationProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<LocationHolder> locationHolderProvider;

  private final Provider<MapDataHolder> mapDataHolderProvider;

  /**
   * Named for a holder but typed TrafficModeStore; the field it feeds on the service is
   * trafficModeHolder.
   */
  private final Provider<TrafficModeStore> trafficModeHolderProvider;

  private final Provider<MuteModeHolder> muteModeHolderProvider;

  /**
   * Must supply the SharedPreferences bound under the map_prefs name, matching the qualifier on
   * injectMapPrefs; a different SharedPreferences binding would put the wrong store into mapPrefs.
   */
  private final Provider<SharedPreferences> mapPrefsProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider;

  private final Provider<IUserIconHelper> userIconHelperProvider;

  /**
   * Only stores the providers; nothing is read from them until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public MainCarAppService_MembersInjector(
      Provider<NavigationLocationProvider> navigationLocationProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<MapDataHolder> mapDataHolderProvider,
      Provider<TrafficModeStore> trafficModeHolderProvider,
      Provider<MuteModeHolder> muteModeHolderProvider,
      Provider<SharedPreferences> mapPrefsProvider, Provider<CommonData> commonDataProvider,
      Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider,
      Provider<IUserIconHelper> userIconHelperProvider) {
    this.navigationLocationProvider = navigationLocationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.mapDataHolderProvider = mapDataHolderProvider;
    this.trafficModeHolderProvider = trafficModeHolderProvider;
    this.muteModeHolderProvider = muteModeHolderProvider;
    this.mapPrefsProvider = mapPrefsProvider;
    this.commonDataProvider = commonDataProvider;
    this.alertsEnabledRepositoryProvider = alertsEnabledRepositoryProvider;
    this.userIconHelperProvider = userIconHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; otherwise it is the same as
   * calling the constructor.
   */
  public static MembersInjector<MainCarAppService> create(
      Provider<NavigationLocationProvider> navigationLocationProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<MapDataHolder> mapDataHolderProvider,
      Provider<TrafficModeStore> trafficModeHolderProvider,
      Provider<MuteModeHolder> muteModeHolderProvider,
      Provider<SharedPreferences> mapPrefsProvider, Provider<CommonData> commonDataProvider,
      Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider,
      Provider<IUserIconHelper> userIconHelperProvider) {
    return new MainCarAppService_MembersInjector(navigationLocationProvider, preferenceHelperProvider, locationHolderProvider, mapDataHolderProvider, trafficModeHolderProvider, muteModeHolderProvider, mapPrefsProvider, commonDataProvider, alertsEnabledRepositoryProvider, userIconHelperProvider);
  }

  /**
   * Each call reads every provider again and overwrites all ten fields; no value is checked for
   * null, so a null from a provider is stored as is.
   */
  @Override
  public void injectMembers(MainCarAppService instance) {
    // Fields are set in this fixed order, one provider call each; if a provider throws, the fields
    // before it are already overwritten and those after it keep their previous values.
    injectNavigationLocationProvider(instance, navigationLocationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectLocationHolder(instance, locationHolderProvider.get());
    injectMapDataHolder(instance, mapDataHolderProvider.get());
    injectTrafficModeHolder(instance, trafficModeHolderProvider.get());
    injectMuteModeHolder(instance, muteModeHolderProvider.get());
    injectMapPrefs(instance, mapPrefsProvider.get());
    injectCommonData(instance, commonDataProvider.get());
    injectAlertsEnabledRepository(instance, alertsEnabledRepositoryProvider.get());
    injectUserIconHelper(instance, userIconHelperProvider.get());
  }

  /**
   * A plain field assignment with no check, so calling it alone replaces whatever value the field
   * held.
   */
  public static void injectNavigationLocationProvider(MainCarAppService instance,
      NavigationLocationProvider navigationLocationProvider) {
    instance.navigationLocationProvider = navigationLocationProvider;
  }

  public static void injectPreferenceHelper(MainCarAppService instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectLocationHolder(MainCarAppService instance,
      LocationHolder locationHolder) {
    instance.locationHolder = locationHolder;
  }

  /**
   * Like the other setters, the injector keeps no copy of the value it assigns.
   */
  public static void injectMapDataHolder(MainCarAppService instance, MapDataHolder mapDataHolder) {
    instance.mapDataHolder = mapDataHolder;
  }

  public static void injectTrafficModeHolder(MainCarAppService instance,
      TrafficModeStore trafficModeHolder) {
    instance.trafficModeHolder = trafficModeHolder;
  }

  public static void injectMuteModeHolder(MainCarAppService instance,
      MuteModeHolder muteModeHolder) {
    instance.muteModeHolder = muteModeHolder;
  }

  /**
   * The qualifier marks this SharedPreferences as the map_prefs binding rather than any other.
   */
  @Named("map_prefs")
  public static void injectMapPrefs(MainCarAppService instance, SharedPreferences mapPrefs) {
    instance.mapPrefs = mapPrefs;
  }

  public static void injectCommonData(MainCarAppService instance, CommonData commonData) {
    instance.commonData = commonData;
  }

  public static void injectAlertsEnabledRepository(MainCarAppService instance,
      AlertsEnabledRepository alertsEnabledRepository) {
    instance.alertsEnabledRepository = alertsEnabledRepository;
  }

  public static void injectUserIconHelper(MainCarAppService instance,
      IUserIconHelper userIconHelper) {
    instance.userIconHelper = userIconHelper;
  }
}
