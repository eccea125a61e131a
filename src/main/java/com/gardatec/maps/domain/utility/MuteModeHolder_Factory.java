/*
 * The two stored providers feed the static newInstance, which is the single place the
 * MuteModeHolder constructor is called. Both create and the public constructor just wrap the
 * providers without reading them.
 */
package com.gardatec.maps.domain.utility;

import android.content.SharedPreferences;

import com.gardatec.maps.player.AudioPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MuteModeHolder from SharedPreferences and the AudioPlayer. Both providers are read on
 * every get().
 */
public final class MuteModeHolder_Factory implements Factory<MuteModeHolder> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public MuteModeHolder_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.prefsProvider = prefsProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  @Override
  public MuteModeHolder get() {
    // The preferences are resolved before the AudioPlayer, and if either provider throws, no
    // holder is built.
    return newInstance(prefsProvider.get(), audioPlayerProvider.get());
  }

  public static MuteModeHolder_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new MuteModeHolder_Factory(prefsProvider, audioPlayerProvider);
  }

  /**
   * This static path serves callers that already hold both dependencies and skips the provider
   * lookup.
   */
  public static MuteModeHolder newInstance(SharedPreferences prefs, AudioPlayer audioPlayer) {
    return new MuteModeHolder(prefs, audioPlayer);
  }
}
