/*
 * Builds GalleryContainerViewModel objects for Dagger from four providers kept since construction.
 * The constructor and create only store the providers. get pulls one value from each and passes
 * them to newInstance, which calls the view model constructor directly.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import app.camera.CameraFileState;

import com.gardatec.gallery.domain.repository.GalleryRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.CommonData;

public final class GalleryContainerViewModel_Factory implements Factory<GalleryContainerViewModel> {
  private final Provider<GalleryRepoHolder> galleryRepoHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CommonData> commonDataProvider;

  /**
   * Supplies the CameraFileState that becomes the fourth constructor argument, named
   * galleryDataHolder in newInstance.
   */
  private final Provider<CameraFileState> galleryDataHolderProvider;

  public GalleryContainerViewModel_Factory(
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CommonData> commonDataProvider,
      Provider<CameraFileState> galleryDataHolderProvider) {
    this.galleryRepoHolderProvider = galleryRepoHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.commonDataProvider = commonDataProvider;
    this.galleryDataHolderProvider = galleryDataHolderProvider;
  }

  @Override
  public GalleryContainerViewModel get() {
    // All providers are asked on every call, so each get() builds a new view model. The argument
    // order must match the constructor: repo holder, saved-state handle, common data, file holder.
    return newInstance(galleryRepoHolderProvider.get(), savedStateHandleProvider.get(), commonDataProvider.get(), galleryDataHolderProvider.get());
  }

  /**
   * Static alternative to the constructor. It calls none of the providers, so no dependency is
   * fetched until get runs.
   */
  public static GalleryContainerViewModel_Factory create(
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<CommonData> commonDataProvider,
      Provider<CameraFileState> galleryDataHolderProvider) {
    return new GalleryContainerViewModel_Factory(galleryRepoHolderProvider, savedStateHandleProvider, commonDataProvider, galleryDataHolderProvider);
  }

  /**
   * Lets a caller that already holds all four values build a view model without providers. Nothing
   * is checked here; each argument reaches the constructor as given.
   */
  public static GalleryContainerViewModel newInstance(
      GalleryRepoHolder galleryRepoHolder, SavedStateHandle savedStateHandle,
      CommonData commonData, CameraFileState galleryDataHolder) {
    return new GalleryContainerViewModel(galleryRepoHolder, savedStateHandle, commonData, galleryDataHolder);
  }
}
