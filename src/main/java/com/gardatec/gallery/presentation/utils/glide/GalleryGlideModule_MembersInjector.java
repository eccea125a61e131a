/*
 * Sets the selectedCameraHolder field on a GalleryGlideModule that already exists. create wraps a
 * provider of the holder; each injectMembers call asks that provider once and hands the value to
 * injectSelectedCameraHolder, which writes the field.
 */
package com.gardatec.gallery.presentation.utils.glide;

import com.gardatec.gallery.data.holder.SelectedCameraHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryGlideModule_MembersInjector implements MembersInjector<GalleryGlideModule> {
  private final Provider<SelectedCameraHolder> selectedCameraHolderProvider;

  public GalleryGlideModule_MembersInjector(
      Provider<SelectedCameraHolder> selectedCameraHolderProvider) {
    this.selectedCameraHolderProvider = selectedCameraHolderProvider;
  }

  public static MembersInjector<GalleryGlideModule> create(
      Provider<SelectedCameraHolder> selectedCameraHolderProvider) {
    return new GalleryGlideModule_MembersInjector(selectedCameraHolderProvider);
  }

  @Override
  public void injectMembers(GalleryGlideModule instance) {
    // A fresh provider call happens per injection, so whether two modules share one holder depends
    // on how the provider's binding is scoped.
    injectSelectedCameraHolder(instance, selectedCameraHolderProvider.get());
  }

  public static void injectSelectedCameraHolder(GalleryGlideModule instance,
      SelectedCameraHolder selectedCameraHolder) {
    // The field is written directly, so it must be visible from this package; any value already in
    // it is replaced.
    instance.selectedCameraHolder = selectedCameraHolder;
  }
}
