/*
 * Hands Dagger the class-name string from GalleryContainerViewModel_HiltModules.KeyModule through
 * one shared factory object. create returns the holder's singleton, and both get and provide call
 * KeyModule.provide and pass the result through a non-null check.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GalleryContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; KeyModule.provide
    // returns a string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(GalleryContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, which happens on the first create call, so every
     * create returns this same object.
     */
    private static final GalleryContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
