/*
 * Supplies a FileStorageSource by passing a Context from its provider to
 * GalleryModule.provideFileStorageSource. The static helper is the one place where the module
 * method is called and its result is checked.
 */
package com.gardatec.gallery.data.di;

import android.content.Context;

import com.gardatec.gallery.data.local.FileStorageSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryModule_ProvideFileStorageSourceFactory implements Factory<FileStorageSource> {
  private final GalleryModule module;

  private final Provider<Context> contextProvider;

  public GalleryModule_ProvideFileStorageSourceFactory(GalleryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileStorageSource get() {
    return provideFileStorageSource(module, contextProvider.get());
  }

  public static GalleryModule_ProvideFileStorageSourceFactory create(GalleryModule module,
      Provider<Context> contextProvider) {
    return new GalleryModule_ProvideFileStorageSourceFactory(module, contextProvider);
  }

  public static FileStorageSource provideFileStorageSource(GalleryModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileStorageSource(context));
  }
}
