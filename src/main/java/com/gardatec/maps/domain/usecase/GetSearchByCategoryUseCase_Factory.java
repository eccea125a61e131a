/*
 * Supplies GetSearchByCategoryUseCase objects backed by a MapBoxSearchRepository. get() resolves
 * the repository provider each time it runs, and newInstance builds a new use case around it.
 */
package com.gardatec.maps.domain.usecase;

import com.gardatec.maps.domain.repository.MapBoxSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchByCategoryUseCase_Factory implements Factory<GetSearchByCategoryUseCase> {
  private final Provider<MapBoxSearchRepository> repositoryProvider;

  public GetSearchByCategoryUseCase_Factory(Provider<MapBoxSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchByCategoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create and the public constructor are equivalent, and neither calls the provider they wrap.
   */
  public static GetSearchByCategoryUseCase_Factory create(
      Provider<MapBoxSearchRepository> repositoryProvider) {
    return new GetSearchByCategoryUseCase_Factory(repositoryProvider);
  }

  public static GetSearchByCategoryUseCase newInstance(MapBoxSearchRepository repository) {
    return new GetSearchByCategoryUseCase(repository);
  }
}
