/*
 * Supplies GetSearchByTextUseCase objects to Dagger from a MapBoxSearchRepository provider. The
 * provider is read only inside get(), so each call returns a newly built use case around whatever
 * repository the provider yields at that moment.
 */
package com.gardatec.maps.domain.usecase;

import com.gardatec.maps.domain.repository.MapBoxSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchByTextUseCase_Factory implements Factory<GetSearchByTextUseCase> {
  private final Provider<MapBoxSearchRepository> repositoryProvider;

  public GetSearchByTextUseCase_Factory(Provider<MapBoxSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchByTextUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchByTextUseCase_Factory create(
      Provider<MapBoxSearchRepository> repositoryProvider) {
    return new GetSearchByTextUseCase_Factory(repositoryProvider);
  }

  /**
   * This path bypasses the provider and builds directly from a repository already obtained.
   */
  public static GetSearchByTextUseCase newInstance(MapBoxSearchRepository repository) {
    return new GetSearchByTextUseCase(repository);
  }
}
