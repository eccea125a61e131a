package com.gardatec.maps.data.di;

import android.content.SharedPreferences;

import com.gardatec.maps.domain.utility.MuteModeHolder;
import com.gardatec.maps.player.AudioPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing MuteModeHolder instances.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapsModule_ProvideMuteModeHolderFactory implements Factory<MuteModeHolder> {
  /**
   * Dependencies required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Stored unresolved. The audio player is obtained only after the preferences, inside get().
   */
  private final Provider<AudioPlayer> audioPlayerProvider;

  /**
   * Creates the factory with its dependency providers.
   *
   * @param prefsProvider provider for SharedPreferences instance
   * @param audioPlayerProvider provider for AudioPlayer instance
   */
  public MapsModule_ProvideMuteModeHolderFactory(Provider<SharedPreferences> prefsProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    // Both providers are stored as given, with no resolution and no null checks.
    this.prefsProvider = prefsProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  /**
   * Creates and returns an instance of MuteModeHolder.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of MuteModeHolder with all dependencies injected
   */
  @Override
  public MuteModeHolder get() {
    // Java evaluates arguments left to right, so the preferences are resolved before the audio
    // player. If the first lookup throws, the player is never requested. Nothing is cached, so
    // each call goes back through the module method.
    return provideMuteModeHolder(prefsProvider.get(), audioPlayerProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param prefsProvider provider for SharedPreferences instance
   * @param audioPlayerProvider provider for AudioPlayer instance
   * @return new instance of MapsModule_ProvideMuteModeHolderFactory
   */
  public static MapsModule_ProvideMuteModeHolderFactory create(
      Provider<SharedPreferences> prefsProvider, Provider<AudioPlayer> audioPlayerProvider) {
    // Each call returns a new factory. The parameter order must match the constructor.
    return new MapsModule_ProvideMuteModeHolderFactory(prefsProvider, audioPlayerProvider);
  }

  /**
   * Static method to provide MuteModeHolder instance.
   *
   * @param prefs SharedPreferences instance
   * @param audioPlayer AudioPlayer instance
   * @return Instance of MuteModeHolder with all dependencies injected
   */
  public static MuteModeHolder provideMuteModeHolder(SharedPreferences prefs,
      AudioPlayer audioPlayer) {
    // Throws a NullPointerException if the module returns null. Callers that already hold both
    // objects can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideMuteModeHolder(prefs, audioPlayer));
  }
}
