/*
 * Supplies DeleteFavoriteUseCase objects to Dagger. get() pulls a MapBoxSearchRepository from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get() builds
 * a fresh use case.
 */
package com.gardatec.maps.domain.usecase;

import com.gardatec.maps.domain.repository.MapBoxSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFavoriteUseCase_Factory implements Factory<DeleteFavoriteUseCase> {
  /**
   * The provider is kept rather than resolved at construction, so the repository is fetched only
   * when get() runs.
   */
  private final Provider<MapBoxSearchRepository> repositoryProvider;

  public DeleteFavoriteUseCase_Factory(Provider<MapBoxSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFavoriteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFavoriteUseCase_Factory create(
      Provider<MapBoxSearchRepository> repositoryProvider) {
    return new DeleteFavoriteUseCase_Factory(repositoryProvider);
  }

  public static DeleteFavoriteUseCase newInstance(MapBoxSearchRepository repository) {
    return new DeleteFavoriteUseCase(repository);
  }
}
