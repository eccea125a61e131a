/*
 * Builds MapBoxSearchViewModel from a search repository, a text search use case and a location
 * holder, each held as a provider. get() resolves the three in that order and passes them to
 * newInstance. create() does the same as the constructor, only through a static call.
 */
package com.gardatec.maps.presentation.viewmodel;

import com.gardatec.maps.domain.repository.MapBoxSearchRepository;
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase;
import com.gardatec.maps.domain.utility.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapBoxSearchViewModel_Factory implements Factory<MapBoxSearchViewModel> {
  private final Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider;

  private final Provider<GetSearchByTextUseCase> getMapBoxSearchByTextUseCaseProvider;

  /**
   * LocationHolder is also injected into the categories and route choice view models; whether all
   * of them share one holder depends on the binding's scope, not on this factory.
   */
  private final Provider<LocationHolder> locationHolderProvider;

  public MapBoxSearchViewModel_Factory(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider,
      Provider<GetSearchByTextUseCase> getMapBoxSearchByTextUseCaseProvider,
      Provider<LocationHolder> locationHolderProvider) {
    this.mapBoxSearchRepositoryProvider = mapBoxSearchRepositoryProvider;
    this.getMapBoxSearchByTextUseCaseProvider = getMapBoxSearchByTextUseCaseProvider;
    this.locationHolderProvider = locationHolderProvider;
  }

  /**
   * Every call constructs a new view model, and no instance is cached here; a provider that throws
   * stops the call before the constructor runs.
   */
  @Override
  public MapBoxSearchViewModel get() {
    return newInstance(mapBoxSearchRepositoryProvider.get(), getMapBoxSearchByTextUseCaseProvider.get(), locationHolderProvider.get());
  }

  public static MapBoxSearchViewModel_Factory create(
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider,
      Provider<GetSearchByTextUseCase> getMapBoxSearchByTextUseCaseProvider,
      Provider<LocationHolder> locationHolderProvider) {
    return new MapBoxSearchViewModel_Factory(mapBoxSearchRepositoryProvider, getMapBoxSearchByTextUseCaseProvider, locationHolderProvider);
  }

  /**
   * Builds the view model directly from instances the caller already holds, skipping the
   * providers.
   */
  public static MapBoxSearchViewModel newInstance(
      MapBoxSearchRepository mapBoxSearchRepository,
      GetSearchByTextUseCase getMapBoxSearchByTextUseCase, LocationHolder locationHolder) {
    return new MapBoxSearchViewModel(mapBoxSearchRepository, getMapBoxSearchByTextUseCase, locationHolder);
  }
}
