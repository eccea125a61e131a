package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.repository.MapBoxSearchRepository;
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing the SetFavoritePlaceUseCase instance.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapUseCaseModule_ProvideSetFavoritesUseCaseFactory implements Factory<SetFavoritePlaceUseCase> {
  /**
   * Dependency required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider;

  /**
   * Creates the factory with its dependency provider.
   *
   * @param mapBoxSearchRepositoryProvider provider for MapBoxSearchRepository instance
   */
  public MapUseCaseModule_ProvideSetFavoritesUseCaseFactory(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider) {
    // Only the provider is stored. The repository is not resolved until get() runs.
    this.mapBoxSearchRepositoryProvider = mapBoxSearchRepositoryProvider;
  }

  /**
   * Creates and returns an instance of SetFavoritePlaceUseCase.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of SetFavoritePlaceUseCase with all dependencies injected
   */
  @Override
  public SetFavoritePlaceUseCase get() {
    // Nothing is cached in this factory. Every call resolves the repository and goes back through
    // the module method.
    return provideSetFavoritesUseCase(mapBoxSearchRepositoryProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param mapBoxSearchRepositoryProvider provider for MapBoxSearchRepository instance
   * @return new instance of MapUseCaseModule_ProvideSetFavoritesUseCaseFactory
   */
  public static MapUseCaseModule_ProvideSetFavoritesUseCaseFactory create(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider) {
    // Each call returns a new factory that wraps the same provider.
    return new MapUseCaseModule_ProvideSetFavoritesUseCaseFactory(mapBoxSearchRepositoryProvider);
  }

  /**
   * Static method to provide SetFavoritePlaceUseCase instance.
   *
   * @param mapBoxSearchRepository repository instance for map-related search operations
   * @return Instance of SetFavoritePlaceUseCase with all dependencies injected
   */
  public static SetFavoritePlaceUseCase provideSetFavoritesUseCase(
      MapBoxSearchRepository mapBoxSearchRepository) {
    // Throws a NullPointerException if the module returns null. Callers that already hold a
    // repository can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapUseCaseModule.INSTANCE.provideSetFavoritesUseCase(mapBoxSearchRepository));
  }
}
