package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.repository.MapBoxSearchRepository;
import com.gardatec.maps.domain.usecase.GetSearchByCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing the GetSearchByCategoryUseCase instance.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapUseCaseModule_ProvideGetSearchByCategoryUseCaseFactory implements Factory<GetSearchByCategoryUseCase> {
  /**
   * Dependency required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider;

  /**
   * Creates the factory with its dependency provider.
   *
   * @param mapBoxSearchRepositoryProvider provider for MapBoxSearchRepository instance
   */
  public MapUseCaseModule_ProvideGetSearchByCategoryUseCaseFactory(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider) {
    // Only the provider is stored. Resolving the repository waits until get() runs.
    this.mapBoxSearchRepositoryProvider = mapBoxSearchRepositoryProvider;
  }

  /**
   * Creates and returns an instance of GetSearchByCategoryUseCase.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of GetSearchByCategoryUseCase with all dependencies injected
   */
  @Override
  public GetSearchByCategoryUseCase get() {
    // Nothing is cached in this factory. Each call resolves the repository and goes back through
    // the module method, so repeated calls get whatever that method returns each time.
    return provideGetSearchByCategoryUseCase(mapBoxSearchRepositoryProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param mapBoxSearchRepositoryProvider provider for MapBoxSearchRepository instance
   * @return new instance of MapUseCaseModule_ProvideGetSearchByCategoryUseCaseFactory
   */
  public static MapUseCaseModule_ProvideGetSearchByCategoryUseCaseFactory create(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider) {
    // Each call returns a new factory around the same provider.
    return new MapUseCaseModule_ProvideGetSearchByCategoryUseCaseFactory(mapBoxSearchRepositoryProvider);
  }

  /**
   * Static method to provide GetSearchByCategoryUseCase instance.
   *
   * @param mapBoxSearchRepository repository instance for map category search operations
   * @return Instance of GetSearchByCategoryUseCase with all dependencies injected
   */
  public static GetSearchByCategoryUseCase provideGetSearchByCategoryUseCase(
      MapBoxSearchRepository mapBoxSearchRepository) {
    // Throws a NullPointerException if the module returns null. Callers that already hold a
    // repository can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapUseCaseModule.INSTANCE.provideGetSearchByCategoryUseCase(mapBoxSearchRepository));
  }
}
