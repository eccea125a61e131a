/*
 * Builds MapboxFavoriteDetailsViewModel objects from the same three dependencies as the direction
 * view model factory, in the same way. The constructor keeps the providers, and get() reads one
 * value from each and passes them to newInstance, which calls the view model's constructor.
 */
package com.gardatec.maps.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.maps.domain.usecase.DeleteFavoriteUseCase;
import com.gardatec.maps.domain.usecase.SetFavoritePlaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapboxFavoriteDetailsViewModel_Factory implements Factory<MapboxFavoriteDetailsViewModel> {
  private final Provider<SetFavoritePlaceUseCase> setFavoritePlaceUseCaseProvider;

  private final Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MapboxFavoriteDetailsViewModel_Factory(
      Provider<SetFavoritePlaceUseCase> setFavoritePlaceUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.setFavoritePlaceUseCaseProvider = setFavoritePlaceUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MapboxFavoriteDetailsViewModel get() {
    // Providers are queried left to right: favorite setter, favorite deleter, saved state. A new
    // view model object is returned on every call.
    return newInstance(setFavoritePlaceUseCaseProvider.get(), deleteFavoriteUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored, not read, until get() runs.
   */
  public static MapboxFavoriteDetailsViewModel_Factory create(
      Provider<SetFavoritePlaceUseCase> setFavoritePlaceUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MapboxFavoriteDetailsViewModel_Factory(setFavoritePlaceUseCaseProvider, deleteFavoriteUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Usable when the three values already exist, skipping the providers entirely.
   */
  public static MapboxFavoriteDetailsViewModel newInstance(
      SetFavoritePlaceUseCase setFavoritePlaceUseCase, DeleteFavoriteUseCase deleteFavoriteUseCase,
      SavedStateHandle savedStateHandle) {
    return new MapboxFavoriteDetailsViewModel(setFavoritePlaceUseCase, deleteFavoriteUseCase, savedStateHandle);
  }
}
