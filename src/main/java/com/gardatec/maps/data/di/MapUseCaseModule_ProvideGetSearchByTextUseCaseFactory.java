package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.repository.MapBoxSearchRepository;
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing the GetSearchByTextUseCase instance.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapUseCaseModule_ProvideGetSearchByTextUseCaseFactory implements Factory<GetSearchByTextUseCase> {
  /**
   * Dependency required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider;

  /**
   * Creates the factory with its dependency provider.
   *
   * @param mapBoxSearchRepositoryProvider provider for MapBoxSearchRepository instance
   */
  public MapUseCaseModule_ProvideGetSearchByTextUseCaseFactory(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider) {
    // Only the provider is stored. The repository is not resolved until get() runs.
    this.mapBoxSearchRepositoryProvider = mapBoxSearchRepositoryProvider;
  }

  /**
   * Creates and returns an instance of GetSearchByTextUseCase.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of GetSearchByTextUseCase with all dependencies injected
   */
  @Override
  public GetSearchByTextUseCase get() {
    // Each call resolves the repository again and goes back through the module method, because
    // this factory caches nothing.
    return provideGetSearchByTextUseCase(mapBoxSearchRepositoryProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param mapBoxSearchRepositoryProvider provider for MapBoxSearchRepository instance
   * @return new instance of MapUseCaseModule_ProvideGetSearchByTextUseCaseFactory
   */
  public static MapUseCaseModule_ProvideGetSearchByTextUseCaseFactory create(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider) {
    // Each call returns a new factory that wraps the same provider.
    return new MapUseCaseModule_ProvideGetSearchByTextUseCaseFactory(mapBoxSearchRepositoryProvider);
  }

  /**
   * Static method to provide GetSearchByTextUseCase instance.
   *
   * @param mapBoxSearchRepository repository instance for map-related search operations
   * @return Instance of GetSearchByTextUseCase with all dependencies injected
   */
  public static GetSearchByTextUseCase provideGetSearchByTextUseCase(
      MapBoxSearchRepository mapBoxSearchRepository) {
    // Throws a NullPointerException if the module returns null. Callers that already hold a
    // repository can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapUseCaseModule.INSTANCE.provideGetSearchByTextUseCase(mapBoxSearchRepository));
  }
}
