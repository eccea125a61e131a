package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.repository.MapBoxSearchRepository;
import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing the DeleteFavoriteUseCase instance.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapUseCaseModule_ProvideDeleteFavoritesUseCaseFactory implements Factory<DeleteFavoriteUseCase> {
  /**
   * Dependency required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider;

  /**
   * Creates the factory with its dependency provider.
   *
   * @param mapBoxSearchRepositoryProvider provider for MapBoxSearchRepository instance
   */
  public MapUseCaseModule_ProvideDeleteFavoritesUseCaseFactory(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider) {
    // Only the provider is stored here. The repository is not resolved until get() runs.
    this.mapBoxSearchRepositoryProvider = mapBoxSearchRepositoryProvider;
  }

  /**
   * Creates and returns an instance of DeleteFavoriteUseCase.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of DeleteFavoriteUseCase with all dependencies injected
   */
  @Override
  public DeleteFavoriteUseCase get() {
    // The repository is resolved again on every call, and nothing is cached in this factory. Each
    // call goes back through the module method.
    return provideDeleteFavoritesUseCase(mapBoxSearchRepositoryProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param mapBoxSearchRepositoryProvider provider for MapBoxSearchRepository instance
   * @return new instance of MapUseCaseModule_ProvideDeleteFavoritesUseCaseFactory
   */
  public static MapUseCaseModule_ProvideDeleteFavoritesUseCaseFactory create(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider) {
    // Each call returns a new factory that wraps the same provider.
    return new MapUseCaseModule_ProvideDeleteFavoritesUseCaseFactory(mapBoxSearchRepositoryProvider);
  }

  /**
   * Static method to provide DeleteFavoriteUseCase instance.
   *
   * @param mapBoxSearchRepository repository instance for map box search operations
   * @return Instance of DeleteFavoriteUseCase with all dependencies injected
   */
  public static DeleteFavoriteUseCase provideDeleteFavoritesUseCase(MapBoxSearchRepository mapBoxSearchRepository) {
    // Throws a NullPointerException if the module returns null, so a null use case never reaches
    // an injection site. Callers that already hold a repository can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapUseCaseModule.INSTANCE.provideDeleteFavoritesUseCase(mapBoxSearchRepository));
  }
}
