/*
 * Builds VideoDetailsViewModel objects for Dagger from four stored providers: a gallery repo
 * holder, a CameraFileState, an ExoPlayer and an Android Context. The constructor and create only
 * keep the providers. get pulls one value from each and passes them to newInstance, which calls
 * the view model constructor.
 */
package com.gardatec.gallery.presentation.viewmodels;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.camera.CameraFileState;

import com.gardatec.gallery.domain.repository.GalleryRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsViewModel_Factory implements Factory<VideoDetailsViewModel> {
  private final Provider<GalleryRepoHolder> galleryRepoHolderProvider;

  private final Provider<CameraFileState> galleryDataHolderProvider;

  /**
   * Whether view models share one ExoPlayer or each get their own depends on how this
   * provider's binding is scoped.
   */
  private final Provider<ExoPlayer> playerProvider;

  /**
   * Which Context arrives is decided by the binding behind this provider; the factory passes it on
   * unchanged.
   */
  private final Provider<Context> contextProvider;

  public VideoDetailsViewModel_Factory(Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<CameraFileState> galleryDataHolderProvider,
      Provider<ExoPlayer> playerProvider, Provider<Context> contextProvider) {
    this.galleryRepoHolderProvider = galleryRepoHolderProvider;
    this.galleryDataHolderProvider = galleryDataHolderProvider;
    this.playerProvider = playerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoDetailsViewModel get() {
    // All providers are asked on every call. Their order must match the VideoDetailsViewModel
    // constructor.
    return newInstance(galleryRepoHolderProvider.get(), galleryDataHolderProvider.get(), playerProvider.get(), contextProvider.get());
  }

  /**
   * Static twin of the constructor. It stores the providers without calling any, so no player or
   * context is obtained until get runs.
   */
  public static VideoDetailsViewModel_Factory create(
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<CameraFileState> galleryDataHolderProvider,
      Provider<ExoPlayer> playerProvider, Provider<Context> contextProvider) {
    return new VideoDetailsViewModel_Factory(galleryRepoHolderProvider, galleryDataHolderProvider, playerProvider, contextProvider);
  }

  /**
   * Takes ready-made values, including a player the caller supplies; this method neither creates
   * nor releases the ExoPlayer, it only hands it to the constructor.
   */
  public static VideoDetailsViewModel newInstance(GalleryRepoHolder galleryRepoHolder,
      CameraFileState galleryDataHolder, ExoPlayer player, Context context) {
    return new VideoDetailsViewModel(galleryRepoHolder, galleryDataHolder, player, context);
  }
}
