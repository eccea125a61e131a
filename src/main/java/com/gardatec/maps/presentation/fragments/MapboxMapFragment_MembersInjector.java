/*
 * Fills the dependency fields of a MapboxMapFragment from nine Dagger providers. The constructor
 * or create stores the providers without calling them. injectMembers then pulls one value from
 * each provider and writes it into the fragment through static per-field helpers. The
 * notification-intent holder goes through AbstractMapFragment_MembersInjector, and the other eight
 * go through this class's own helpers. The helpers assign the fields directly, so those fields
 * must be reachable from this package. Values land in a fixed order, holder first and speech API
 * last.
 */
package com.gardatec.maps.presentation.fragments;

import com.gardatec.maps.data.datasource.SpannableDistanceFormatter;
import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder;
import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider;
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowView;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView;
import com.mapbox.navigation.ui.tripprogress.api.MapboxTripProgressApi;
import com.mapbox.navigation.ui.voice.api.MapboxSpeechApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so one instance can inject any number of fragments. Its
 * only state is the final provider fields, so nothing is kept per fragment.
 */
public final class MapboxMapFragment_MembersInjector implements MembersInjector<MapboxMapFragment> {
  /**
   * Supplies the value written by the AbstractMapFragment_MembersInjector helper rather than by
   * one of this class's own helpers.
   */
  private final Provider<NotificationIntentCreatorHolder> navigationIntentCreatorHolderProvider;

  private final Provider<MapboxNavigation> navigationProvider;

  private final Provider<MapboxRouteLineApi> routeLineApiProvider;

  private final Provider<MapboxRouteLineView> routeLineViewProvider;

  private final Provider<MapboxRouteArrowView> routeArrowViewProvider;

  private final Provider<MapboxTripProgressApi> tripProgressApiProvider;

  private final Provider<NavigationLocationProvider> navigationLocationProvider;

  private final Provider<SpannableDistanceFormatter> tbtDistanceFormatterProvider;

  private final Provider<MapboxSpeechApi> speechApiProvider;

  /**
   * Only stores the nine providers, so no dependency is built until injectMembers runs. All nine
   * provider types differ, so an argument placed in the wrong slot fails to compile instead of
   * injecting the wrong object.
   */
  public MapboxMapFragment_MembersInjector(
      Provider<NotificationIntentCreatorHolder> navigationIntentCreatorHolderProvider,
      Provider<MapboxNavigation> navigationProvider,
      Provider<MapboxRouteLineApi> routeLineApiProvider,
      Provider<MapboxRouteLineView> routeLineViewProvider,
      Provider<MapboxRouteArrowView> routeArrowViewProvider,
      Provider<MapboxTripProgressApi> tripProgressApiProvider,
      Provider<NavigationLocationProvider> navigationLocationProvider,
      Provider<SpannableDistanceFormatter> tbtDistanceFormatterProvider,
      Provider<MapboxSpeechApi> speechApiProvider) {
    this.navigationIntentCreatorHolderProvider = navigationIntentCreatorHolderProvider;
    this.navigationProvider = navigationProvider;
    this.routeLineApiProvider = routeLineApiProvider;
    this.routeLineViewProvider = routeLineViewProvider;
    this.routeArrowViewProvider = routeArrowViewProvider;
    this.tripProgressApiProvider = tripProgressApiProvider;
    this.navigationLocationProvider = navigationLocationProvider;
    this.tbtDistanceFormatterProvider = tbtDistanceFormatterProvider;
    this.speechApiProvider = speechApiProvider;
  }

  /**
   * Static entry point that forwards its arguments, in the same order, to the constructor and
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<MapboxMapFragment> create(
      Provider<NotificationIntentCreatorHolder> navigationIntentCreatorHolderProvider,
      Provider<MapboxNavigation> navigationProvider,
      Provider<MapboxRouteLineApi> routeLineApiProvider,
      Provider<MapboxRouteLineView> routeLineViewProvider,
      Provider<MapboxRouteArrowView> routeArrowViewProvider,
      Provider<MapboxTripProgressApi> tripProgressApiProvider,
      Provider<NavigationLocationProvider> navigationLocationProvider,
      Provider<SpannableDistanceFormatter> tbtDistanceFormatterProvider,
      Provider<MapboxSpeechApi> speechApiProvider) {
    return new MapboxMapFragment_MembersInjector(navigationIntentCreatorHolderProvider, navigationProvider, routeLineApiProvider, routeLineViewProvider, routeArrowViewProvider, tripProgressApiProvider, navigationLocationProvider, tbtDistanceFormatterProvider, speechApiProvider);
  }

  /**
   * Calls get on each provider once per call. Injecting the same fragment a second time asks the
   * providers again and overwrites every field; whether the same objects come back depends on how
   * each provider is bound. Each provider is evaluated just before its helper runs, so if one
   * throws, the fields before it are already set and the ones after it stay unassigned.
   */
  @Override
  public void injectMembers(MapboxMapFragment instance) {
    // The holder is the only value set through another injector's static helper rather than
    // through a helper declared in this class.
    AbstractMapFragment_MembersInjector.injectNavigationIntentCreatorHolder(instance, navigationIntentCreatorHolderProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectRouteLineApi(instance, routeLineApiProvider.get());
    injectRouteLineView(instance, routeLineViewProvider.get());
    injectRouteArrowView(instance, routeArrowViewProvider.get());
    injectTripProgressApi(instance, tripProgressApiProvider.get());
    injectNavigationLocationProvider(instance, navigationLocationProvider.get());
    injectTbtDistanceFormatter(instance, tbtDistanceFormatterProvider.get());
    injectSpeechApi(instance, speechApiProvider.get());
  }

  /**
   * Each helper assigns one field with no null check, so a null value is stored as is. Because the
   * helpers are static, code can set a single field without building a whole injector, as this
   * class does with the holder helper.
   */
  public static void injectNavigation(MapboxMapFragment instance, MapboxNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectRouteLineApi(MapboxMapFragment instance,
      MapboxRouteLineApi routeLineApi) {
    instance.routeLineApi = routeLineApi;
  }

  public static void injectRouteLineView(MapboxMapFragment instance,
      MapboxRouteLineView routeLineView) {
    instance.routeLineView = routeLineView;
  }

  public static void injectRouteArrowView(MapboxMapFragment instance,
      MapboxRouteArrowView routeArrowView) {
    instance.routeArrowView = routeArrowView;
  }

  public static void injectTripProgressApi(MapboxMapFragment instance,
      MapboxTripProgressApi tripProgressApi) {
    instance.tripProgressApi = tripProgressApi;
  }

  public static void injectNavigationLocationProvider(MapboxMapFragment instance,
      NavigationLocationProvider navigationLocationProvider) {
    instance.navigationLocationProvider = navigationLocationProvider;
  }

  public static void injectTbtDistanceFormatter(MapboxMapFragment instance,
      SpannableDistanceFormatter tbtDistanceFormatter) {
    instance.tbtDistanceFormatter = tbtDistanceFormatter;
  }

  /**
   * Last field written by injectMembers, so it is assigned only after all eight earlier provider
   * calls have succeeded.
   */
  public static void injectSpeechApi(MapboxMapFragment instance, MapboxSpeechApi speechApi) {
    instance.speechApi = speechApi;
  }
}
