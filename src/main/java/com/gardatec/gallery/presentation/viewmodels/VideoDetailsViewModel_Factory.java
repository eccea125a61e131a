package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.gallery.domain.repository.GalleryRepoHolder;
import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailsViewModel_Factory implements Factory<VideoDetailsViewModel> {
  private final Provider<GalleryRepoHolder> galleryRepoHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Whether view models share one SimpleExoPlayer or each get their own depends on how this
   * provider's binding is scoped.
   */
  private final Provider<SimpleExoPlayer> playerProvider;

  public VideoDetailsViewModel_Factory(Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SimpleExoPlayer> playerProvider) {
    this.galleryRepoHolderProvider = galleryRepoHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public VideoDetailsViewModel get() {
    // All three providers are asked on every call. Order of repo holder, saved state and player
    // must match the VideoDetailsViewModel constructor.
    return newInstance(galleryRepoHolderProvider.get(), savedStateHandleProvider.get(), playerProvider.get());
  }

  public static VideoDetailsViewModel_Factory create(
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SimpleExoPlayer> playerProvider) {
    return new VideoDetailsViewModel_Factory(galleryRepoHolderProvider, savedStateHandleProvider, playerProvider);
  }

  /**
   * Builds directly from ready dependencies. The caller then decides where the player comes from.
   */
  public static VideoDetailsViewModel newInstance(GalleryRepoHolder galleryRepoHolder,
      SavedStateHandle savedStateHandle, SimpleExoPlayer player) {
    return new VideoDetailsViewModel(galleryRepoHolder, savedStateHandle, player);
  }
}
