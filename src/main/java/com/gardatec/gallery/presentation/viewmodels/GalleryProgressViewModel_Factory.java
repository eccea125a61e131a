/*
 * Builds GalleryProgressViewModel objects for Dagger from one SavedStateHandle provider stored at
 * construction. get asks the provider for a handle on each call and passes it to newInstance,
 * which runs the view model constructor; create is a static form of the constructor.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryProgressViewModel_Factory implements Factory<GalleryProgressViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GalleryProgressViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GalleryProgressViewModel get() {
    // Each call builds a new view model, and the handle it receives is whatever the provider
    // returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static GalleryProgressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GalleryProgressViewModel_Factory(savedStateHandleProvider);
  }

  public static GalleryProgressViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new GalleryProgressViewModel(savedStateHandle);
  }
}
