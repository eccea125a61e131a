/*
 * Exposes KeyModule's VideoDetailsViewModel class name to Dagger through a single shared factory.
 * create returns the lazily built singleton, and get and provide both call KeyModule.provide and
 * reject a null result.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here because KeyModule.provide returns a constant string.
    return Preconditions.checkNotNullFromProvides(VideoDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create call through the holder class and reused by every later call.
     */
    private static final VideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
