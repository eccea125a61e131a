package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.usecase.GetMapBoxSpeedLimitUseCase;
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions;
import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing the GetMapBoxSpeedLimitUseCase instance.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapUseCaseModule_ProvideGetMapBoxSpeedLimitUseCaseFactory implements Factory<GetMapBoxSpeedLimitUseCase> {
  /**
   * Dependencies required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<MapboxNavigation> navigationProvider;

  /**
   * Kept as a provider, like the other two, so nothing is resolved when the factory is built.
   */
  private final Provider<MapboxSpeedInfoApi> speedInfoApiProvider;

  /**
   * Resolved only after navigation and speed info, because of the argument order in get().
   */
  private final Provider<DistanceFormatterOptions> distanceFormatterOptionsProvider;

  /**
   * Creates the factory with its dependency providers.
   *
   * @param navigationProvider provider for MapboxNavigation instance
   * @param speedInfoApiProvider provider for MapboxSpeedInfoApi instance
   * @param distanceFormatterOptionsProvider provider for DistanceFormatterOptions instance
   */
  public MapUseCaseModule_ProvideGetMapBoxSpeedLimitUseCaseFactory(
      Provider<MapboxNavigation> navigationProvider,
      Provider<MapboxSpeedInfoApi> speedInfoApiProvider,
      Provider<DistanceFormatterOptions> distanceFormatterOptionsProvider) {
    // All three providers are stored as given. This constructor does not resolve or null-check any
    // of them.
    this.navigationProvider = navigationProvider;
    this.speedInfoApiProvider = speedInfoApiProvider;
    this.distanceFormatterOptionsProvider = distanceFormatterOptionsProvider;
  }

  /**
   * Creates and returns an instance of GetMapBoxSpeedLimitUseCase.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of GetMapBoxSpeedLimitUseCase with all dependencies injected
   */
  @Override
  public GetMapBoxSpeedLimitUseCase get() {
    // Java evaluates arguments left to right, so navigation is resolved first, then the speed info
    // API, then the formatter options. If an earlier provider throws, the later ones are never
    // asked. Nothing is cached, so each call repeats all three lookups.
    return provideGetMapBoxSpeedLimitUseCase(navigationProvider.get(), speedInfoApiProvider.get(), distanceFormatterOptionsProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param navigationProvider provider for MapboxNavigation instance
   * @param speedInfoApiProvider provider for MapboxSpeedInfoApi instance
   * @param distanceFormatterOptionsProvider provider for DistanceFormatterOptions instance
   * @return new instance of MapUseCaseModule_ProvideGetMapBoxSpeedLimitUseCaseFactory
   */
  public static MapUseCaseModule_ProvideGetMapBoxSpeedLimitUseCaseFactory create(
      Provider<MapboxNavigation> navigationProvider,
      Provider<MapboxSpeedInfoApi> speedInfoApiProvider,
      Provider<DistanceFormatterOptions> distanceFormatterOptionsProvider) {
    // Each call returns a new factory. The parameter order must match the constructor, because two
    // swapped providers of the same kind would still compile.
    return new MapUseCaseModule_ProvideGetMapBoxSpeedLimitUseCaseFactory(navigationProvider, speedInfoApiProvider, distanceFormatterOptionsProvider);
  }

  /**
   * Static method to provide GetMapBoxSpeedLimitUseCase instance.
   *
   * @param navigation MapboxNavigation instance
   * @param speedInfoApi MapboxSpeedInfoApi for retrieving speed information
   * @param distanceFormatterOptions distance formatting options
   * @return Instance of GetMapBoxSpeedLimitUseCase with all dependencies injected
   */
  public static GetMapBoxSpeedLimitUseCase provideGetMapBoxSpeedLimitUseCase(
      MapboxNavigation navigation, MapboxSpeedInfoApi speedInfoApi,
      DistanceFormatterOptions distanceFormatterOptions) {
    // Throws a NullPointerException if the module returns null. Callers that already hold all
    // three objects can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapUseCaseModule.INSTANCE.provideGetMapBoxSpeedLimitUseCase(navigation, speedInfoApi, distanceFormatterOptions));
  }
}
