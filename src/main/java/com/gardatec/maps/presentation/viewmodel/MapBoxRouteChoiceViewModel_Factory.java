/*
 * Builds MapBoxRouteChoiceViewModel from five providers: a location holder, a navigation
 * repository from the data layer, a SavedStateHandle, a search repository from the domain layer,
 * and a text search use case. The constructor and create() only store the providers, and nothing
 * is resolved until get(). get() calls each provider once and hands the results to newInstance,
 * which passes them on to the view model constructor.
 */
package com.gardatec.maps.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.maps.data.repository.MapBoxNavigationRepository;
import com.gardatec.maps.domain.repository.MapBoxSearchRepository;
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase;
import com.gardatec.maps.domain.utility.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapBoxRouteChoiceViewModel_Factory implements Factory<MapBoxRouteChoiceViewModel> {
  private final Provider<LocationHolder> locationHolderProvider;

  private final Provider<MapBoxNavigationRepository> navigationRepositoryProvider;

  /**
   * Read on every get() like the other providers; the handle it returns goes straight to the
   * constructor, so the new view model works with whatever saved state that handle carries.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider;

  private final Provider<GetSearchByTextUseCase> getMapBoxSearchByTextUseCaseProvider;

  public MapBoxRouteChoiceViewModel_Factory(Provider<LocationHolder> locationHolderProvider,
      Provider<MapBoxNavigationRepository> navigationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider,
      Provider<GetSearchByTextUseCase> getMapBoxSearchByTextUseCaseProvider) {
    this.locationHolderProvider = locationHolderProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mapBoxSearchRepositoryProvider = mapBoxSearchRepositoryProvider;
    this.getMapBoxSearchByTextUseCaseProvider = getMapBoxSearchByTextUseCaseProvider;
  }

  /**
   * The providers are called left to right in newInstance's parameter order; if one throws, the
   * later ones are never called and no view model is built.
   */
  @Override
  public MapBoxRouteChoiceViewModel get() {
    return newInstance(locationHolderProvider.get(), navigationRepositoryProvider.get(), savedStateHandleProvider.get(), mapBoxSearchRepositoryProvider.get(), getMapBoxSearchByTextUseCaseProvider.get());
  }

  public static MapBoxRouteChoiceViewModel_Factory create(
      Provider<LocationHolder> locationHolderProvider,
      Provider<MapBoxNavigationRepository> navigationRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MapBoxSearchRepository> mapBoxSearchRepositoryProvider,
      Provider<GetSearchByTextUseCase> getMapBoxSearchByTextUseCaseProvider) {
    return new MapBoxRouteChoiceViewModel_Factory(locationHolderProvider, navigationRepositoryProvider, savedStateHandleProvider, mapBoxSearchRepositoryProvider, getMapBoxSearchByTextUseCaseProvider);
  }

  /**
   * Needs all five dependencies already built. Within this factory, get() is its only caller, and
   * each call creates a separate view model.
   */
  public static MapBoxRouteChoiceViewModel newInstance(LocationHolder locationHolder,
      MapBoxNavigationRepository navigationRepository, SavedStateHandle savedStateHandle,
      MapBoxSearchRepository mapBoxSearchRepository,
      GetSearchByTextUseCase getMapBoxSearchByTextUseCase) {
    return new MapBoxRouteChoiceViewModel(locationHolder, navigationRepository, savedStateHandle, mapBoxSearchRepository, getMapBoxSearchByTextUseCase);
  }
}
