/*
 * Supplies a SimpleExoPlayer for injection by passing a Context, fetched from its provider on each
 * request, to GalleryModule.provideExoPlayer. get() and the static provideExoPlayer share one
 * path, so the null check on the module's result applies either way.
 */
package com.gardatec.gallery.data.di;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryModule_ProvideExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final GalleryModule module;

  private final Provider<Context> contextProvider;

  public GalleryModule_ProvideExoPlayerFactory(GalleryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // The Context is fetched only here, so no Context is requested until a player is asked for.
    return provideExoPlayer(module, contextProvider.get());
  }

  public static GalleryModule_ProvideExoPlayerFactory create(GalleryModule module,
      Provider<Context> contextProvider) {
    return new GalleryModule_ProvideExoPlayerFactory(module, contextProvider);
  }

  public static SimpleExoPlayer provideExoPlayer(GalleryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context));
  }
}
