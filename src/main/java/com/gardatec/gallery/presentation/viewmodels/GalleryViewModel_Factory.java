/*
 * Builds GalleryViewModel objects for Dagger from two stored providers, one for GalleryRepoHolder
 * and one for CameraFileState. get fetches a value from each on every call and passes them in
 * constructor order to newInstance, while create only wraps the providers.
 */
package com.gardatec.gallery.presentation.viewmodels;

import app.camera.CameraFileState;

import com.gardatec.gallery.domain.repository.GalleryRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GalleryRepoHolder> galleryRepoHolderProvider;

  /**
   * Named galleryDataHolder but typed CameraFileState; it supplies the second constructor
   * argument.
   */
  private final Provider<CameraFileState> galleryDataHolderProvider;

  public GalleryViewModel_Factory(Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<CameraFileState> galleryDataHolderProvider) {
    this.galleryRepoHolderProvider = galleryRepoHolderProvider;
    this.galleryDataHolderProvider = galleryDataHolderProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Whether repeated calls share the same repo holder or file state depends on how those
    // providers are scoped, not on this factory.
    return newInstance(galleryRepoHolderProvider.get(), galleryDataHolderProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<CameraFileState> galleryDataHolderProvider) {
    return new GalleryViewModel_Factory(galleryRepoHolderProvider, galleryDataHolderProvider);
  }

  public static GalleryViewModel newInstance(GalleryRepoHolder galleryRepoHolder,
      CameraFileState galleryDataHolder) {
    // Arguments go straight to the constructor with no null checks.
    return new GalleryViewModel(galleryRepoHolder, galleryDataHolder);
  }
}
