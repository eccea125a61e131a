package com.gardatec.maps.data.di;

import android.content.Context;

import com.gardatec.maps.player.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing AudioPlayer instances.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapsModule_ProvideDSAudioPlayerFactory implements Factory<AudioPlayer> {
  /**
   * Dependency required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<Context> contextProvider;

  /**
   * Creates the factory with its dependency provider.
   *
   * @param contextProvider provider for context instance
   */
  public MapsModule_ProvideDSAudioPlayerFactory(Provider<Context> contextProvider) {
    // Only the provider is stored. The context is resolved later, inside get().
    this.contextProvider = contextProvider;
  }

  /**
   * Creates and returns an instance of AudioPlayer.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of AudioPlayer with all dependencies injected
   */
  @Override
  public AudioPlayer get() {
    // Each call resolves the context again and goes back through the module method, because
    // nothing is cached in this factory.
    return provideDSAudioPlayer(contextProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param contextProvider provider for context instance
   * @return new instance of MapsModule_ProvideDSAudioPlayerFactory
   */
  public static MapsModule_ProvideDSAudioPlayerFactory create(Provider<Context> contextProvider) {
    // Each call returns a new factory around the same provider.
    return new MapsModule_ProvideDSAudioPlayerFactory(contextProvider);
  }

  /**
   * Static method to provide AudioPlayer instance.
   *
   * @param context context instance
   * @return Instance of AudioPlayer with dependencies injected
   */
  public static AudioPlayer provideDSAudioPlayer(Context context) {
    // Throws a NullPointerException if the module returns null. Callers that already hold a
    // context can use this method directly.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideDSAudioPlayer(context));
  }
}
