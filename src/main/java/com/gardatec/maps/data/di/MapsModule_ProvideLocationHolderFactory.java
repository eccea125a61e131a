package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.LocationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.ApplicationScope;
import dortavio.core.location.domain.LocationRepository;

/**
 * Factory class for providing LocationHolder instances.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapsModule_ProvideLocationHolderFactory implements Factory<LocationHolder> {
  /**
   * Dependencies required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Stored unresolved. Its get() runs after the location repository's, because of the argument
   * order in get().
   */
  private final Provider<ApplicationScope> applicationScopeProvider;

  /**
   * Creates the factory with its dependency providers.
   *
   * @param locationRepositoryProvider provider for LocationRepository instance
   * @param applicationScopeProvider provider for ApplicationScope instance
   */
  public MapsModule_ProvideLocationHolderFactory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<ApplicationScope> applicationScopeProvider) {
    // Both providers are stored as given, with no resolution and no null checks.
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Creates and returns an instance of LocationHolder.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of LocationHolder with all dependencies injected
   */
  @Override
  public LocationHolder get() {
    // Java evaluates arguments left to right, so the location repository is resolved before the
    // application scope. If the first lookup throws, the scope is never asked for. Nothing is
    // cached, so each call goes back through the module method.
    return provideLocationHolder(locationRepositoryProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param locationRepositoryProvider provider for LocationRepository instance
   * @param applicationScopeProvider provider for ApplicationScope instance
   * @return new instance of MapsModule_ProvideLocationHolderFactory
   */
  public static MapsModule_ProvideLocationHolderFactory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ApplicationScope> applicationScopeProvider) {
    // The parameter order must match the constructor. Each call returns a new factory.
    return new MapsModule_ProvideLocationHolderFactory(locationRepositoryProvider, applicationScopeProvider);
  }

  /**
   * Static method to provide LocationHolder instance.
   *
   * @param locationRepository repository instance for location-based operations
   * @param applicationScope application scope instance
   * @return Instance of LocationHolder with all dependencies injected
   */
  public static LocationHolder provideLocationHolder(LocationRepository locationRepository,
      ApplicationScope applicationScope) {
    // Throws a NullPointerException if the module returns null. Callers that already hold both
    // objects can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideLocationHolder(locationRepository, applicationScope));
  }
}
