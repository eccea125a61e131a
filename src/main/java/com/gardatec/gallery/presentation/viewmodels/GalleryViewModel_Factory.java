package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.gallery.domain.repository.GalleryRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The constructor takes the saved-state handle first and the repo holder second, and get() and
 * newInstance keep that order. This is the reverse of the other gallery factories.
 */
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GalleryRepoHolder> galleryRepoHolderProvider;

  public GalleryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GalleryRepoHolder> galleryRepoHolderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.galleryRepoHolderProvider = galleryRepoHolderProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Both providers are queried on every call, producing a new view model each time.
    return newInstance(savedStateHandleProvider.get(), galleryRepoHolderProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GalleryRepoHolder> galleryRepoHolderProvider) {
    return new GalleryViewModel_Factory(savedStateHandleProvider, galleryRepoHolderProvider);
  }

  public static GalleryViewModel newInstance(SavedStateHandle savedStateHandle,
      GalleryRepoHolder galleryRepoHolder) {
    return new GalleryViewModel(savedStateHandle, galleryRepoHolder);
  }
}
