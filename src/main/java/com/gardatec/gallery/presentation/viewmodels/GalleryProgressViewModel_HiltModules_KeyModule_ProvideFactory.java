/*
 * Exposes KeyModule's GalleryProgressViewModel class name to Dagger through a single shared
 * factory. create returns the lazily built singleton, and get and provide both call
 * KeyModule.provide and reject a null result.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The literal from KeyModule.provide is never null, so the null check here never throws.
    return Preconditions.checkNotNullFromProvides(GalleryProgressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating this instance until create is first called; later calls
     * reuse it.
     */
    private static final GalleryProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
