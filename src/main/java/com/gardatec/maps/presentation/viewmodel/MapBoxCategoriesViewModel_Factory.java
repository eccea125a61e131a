/*
 * Builds MapBoxCategoriesViewModel for Dagger from two stored providers. Each get() resolves the
 * category search use case first and the location holder second, then hands both to newInstance,
 * which calls the constructor.
 */
package com.gardatec.maps.presentation.viewmodel;

import com.gardatec.maps.domain.usecase.GetSearchByCategoryUseCase;
import com.gardatec.maps.domain.utility.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapBoxCategoriesViewModel_Factory implements Factory<MapBoxCategoriesViewModel> {
  private final Provider<GetSearchByCategoryUseCase> getSearchByCategoryUseCaseProvider;

  private final Provider<LocationHolder> locationHolderProvider;

  public MapBoxCategoriesViewModel_Factory(
      Provider<GetSearchByCategoryUseCase> getSearchByCategoryUseCaseProvider,
      Provider<LocationHolder> locationHolderProvider) {
    this.getSearchByCategoryUseCaseProvider = getSearchByCategoryUseCaseProvider;
    this.locationHolderProvider = locationHolderProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers run in parameter order. Each call
   * yields a new view model; its dependencies are new or shared according to how their own
   * bindings are scoped.
   */
  @Override
  public MapBoxCategoriesViewModel get() {
    return newInstance(getSearchByCategoryUseCaseProvider.get(), locationHolderProvider.get());
  }

  public static MapBoxCategoriesViewModel_Factory create(
      Provider<GetSearchByCategoryUseCase> getSearchByCategoryUseCaseProvider,
      Provider<LocationHolder> locationHolderProvider) {
    return new MapBoxCategoriesViewModel_Factory(getSearchByCategoryUseCaseProvider, locationHolderProvider);
  }

  /**
   * Takes ready instances instead of providers, so a caller that already holds both dependencies
   * can build the view model without going through get().
   */
  public static MapBoxCategoriesViewModel newInstance(
      GetSearchByCategoryUseCase getSearchByCategoryUseCase, LocationHolder locationHolder) {
    return new MapBoxCategoriesViewModel(getSearchByCategoryUseCase, locationHolder);
  }
}
