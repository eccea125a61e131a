/*
 * Builds PhotoDetailsViewModel objects for Dagger from a GalleryRepoHolder provider and a
 * SavedStateHandle provider stored at construction. get asks both providers on each call and
 * passes the values to newInstance, which calls the view model constructor; create stores the
 * providers without calling them.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.gallery.domain.repository.GalleryRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDetailsViewModel_Factory implements Factory<PhotoDetailsViewModel> {
  private final Provider<GalleryRepoHolder> galleryRepoHolderProvider;

  /**
   * Supplies the saved-state handle, the second constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PhotoDetailsViewModel_Factory(Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.galleryRepoHolderProvider = galleryRepoHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PhotoDetailsViewModel get() {
    // A new view model comes back on each call; the order of the provider values must follow the
    // constructor, repo holder first.
    return newInstance(galleryRepoHolderProvider.get(), savedStateHandleProvider.get());
  }

  public static PhotoDetailsViewModel_Factory create(
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PhotoDetailsViewModel_Factory(galleryRepoHolderProvider, savedStateHandleProvider);
  }

  /**
   * Can be called directly with existing values; nothing is checked before the constructor runs.
   */
  public static PhotoDetailsViewModel newInstance(GalleryRepoHolder galleryRepoHolder,
      SavedStateHandle savedStateHandle) {
    return new PhotoDetailsViewModel(galleryRepoHolder, savedStateHandle);
  }
}
