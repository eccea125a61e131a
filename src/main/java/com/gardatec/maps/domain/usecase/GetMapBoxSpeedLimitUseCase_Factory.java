/*
 * Supplies GetMapBoxSpeedLimitUseCase objects built from three Mapbox dependencies: a
 * MapboxNavigation, a MapboxSpeedInfoApi and DistanceFormatterOptions. The constructor only stores
 * the three providers. get() resolves all three at call time and passes them to newInstance, which
 * builds a new use case on each call.
 */
package com.gardatec.maps.domain.usecase;

import com.mapbox.navigation.base.formatter.DistanceFormatterOptions;
import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMapBoxSpeedLimitUseCase_Factory implements Factory<GetMapBoxSpeedLimitUseCase> {
  private final Provider<MapboxNavigation> mapboxNavigationProvider;

  private final Provider<MapboxSpeedInfoApi> speedLimitApiProvider;

  private final Provider<DistanceFormatterOptions> distanceFormatterOptionsProvider;

  public GetMapBoxSpeedLimitUseCase_Factory(
      Provider<MapboxNavigation> mapboxNavigationProvider,
      Provider<MapboxSpeedInfoApi> speedLimitApiProvider,
      Provider<DistanceFormatterOptions> distanceFormatterOptionsProvider) {
    this.mapboxNavigationProvider = mapboxNavigationProvider;
    this.speedLimitApiProvider = speedLimitApiProvider;
    this.distanceFormatterOptionsProvider = distanceFormatterOptionsProvider;
  }

  @Override
  public GetMapBoxSpeedLimitUseCase get() {
    // The providers are resolved left to right in constructor-parameter order. If any of them
    // throws, the exception propagates before newInstance runs and no use case is built.
    return newInstance(mapboxNavigationProvider.get(), speedLimitApiProvider.get(), distanceFormatterOptionsProvider.get());
  }

  public static GetMapBoxSpeedLimitUseCase_Factory create(
      Provider<MapboxNavigation> mapboxNavigationProvider,
      Provider<MapboxSpeedInfoApi> speedLimitApiProvider,
      Provider<DistanceFormatterOptions> distanceFormatterOptionsProvider) {
    return new GetMapBoxSpeedLimitUseCase_Factory(mapboxNavigationProvider, speedLimitApiProvider, distanceFormatterOptionsProvider);
  }

  /**
   * The argument order must match the use case constructor. The three parameters have distinct
   * types, so swapping them would fail to compile rather than send a dependency to the wrong slot.
   */
  public static GetMapBoxSpeedLimitUseCase newInstance(MapboxNavigation mapboxNavigation,
      MapboxSpeedInfoApi speedLimitApi, DistanceFormatterOptions distanceFormatterOptions) {
    return new GetMapBoxSpeedLimitUseCase(mapboxNavigation, speedLimitApi, distanceFormatterOptions);
  }
}
