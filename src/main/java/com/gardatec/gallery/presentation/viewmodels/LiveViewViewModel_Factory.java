/*
 * Builds LiveViewViewModel objects for Dagger from three providers: gallery repo holder,
 * saved-state handle and device settings repo holder. The constructor and create only store them.
 * get asks each provider once per call and hands the values to newInstance in constructor order.
 */
package com.gardatec.gallery.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder;
import com.gardatec.gallery.domain.repository.GalleryRepoHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewViewModel_Factory implements Factory<LiveViewViewModel> {
  private final Provider<GalleryRepoHolder> galleryRepoHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed DeviceSettingsRepoHolder though named settingsRepository. It fills the third constructor
   * argument and is the only dependency here from the devicesettings package.
   */
  private final Provider<DeviceSettingsRepoHolder> settingsRepositoryProvider;

  public LiveViewViewModel_Factory(Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> settingsRepositoryProvider) {
    this.galleryRepoHolderProvider = galleryRepoHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public LiveViewViewModel get() {
    // Every call yields a new view model; the three values are obtained left to right in the order
    // the constructor expects.
    return newInstance(galleryRepoHolderProvider.get(), savedStateHandleProvider.get(), settingsRepositoryProvider.get());
  }

  public static LiveViewViewModel_Factory create(
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceSettingsRepoHolder> settingsRepositoryProvider) {
    // Calls no provider, so building the factory fetches nothing.
    return new LiveViewViewModel_Factory(galleryRepoHolderProvider, savedStateHandleProvider, settingsRepositoryProvider);
  }

  /**
   * Used by get and also callable with ready values; each argument reaches the constructor
   * unchecked.
   */
  public static LiveViewViewModel newInstance(GalleryRepoHolder galleryRepoHolder,
      SavedStateHandle savedStateHandle, DeviceSettingsRepoHolder settingsRepository) {
    return new LiveViewViewModel(galleryRepoHolder, savedStateHandle, settingsRepository);
  }
}
