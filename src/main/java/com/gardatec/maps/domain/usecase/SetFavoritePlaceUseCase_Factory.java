/*
 * Supplies SetFavoritePlaceUseCase objects to Dagger. The stored MapBoxSearchRepository provider
 * is resolved inside get(), and newInstance wraps the result in a new use case, so the factory
 * keeps no instance between calls.
 */
package com.gardatec.maps.domain.usecase;

import com.gardatec.maps.domain.repository.MapBoxSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFavoritePlaceUseCase_Factory implements Factory<SetFavoritePlaceUseCase> {
  private final Provider<MapBoxSearchRepository> repositoryProvider;

  public SetFavoritePlaceUseCase_Factory(Provider<MapBoxSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFavoritePlaceUseCase get() {
    // Whether two use cases share one repository depends on how the provider is bound, not on this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static SetFavoritePlaceUseCase_Factory create(
      Provider<MapBoxSearchRepository> repositoryProvider) {
    return new SetFavoritePlaceUseCase_Factory(repositoryProvider);
  }

  public static SetFavoritePlaceUseCase newInstance(MapBoxSearchRepository repository) {
    return new SetFavoritePlaceUseCase(repository);
  }
}
