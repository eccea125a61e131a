/*
 * Supplies the WebRTC AudioDeviceModule to the dependency graph by passing an application Context
 * to StreamModule.provideAudioDeviceModule. Callers get an instance through create. Each get()
 * resolves the Context provider and calls the module method again, so this factory keeps no
 * instance of its own.
 */
package com.amazonaws.kinesisvideo.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.webrtc.audio.AudioDeviceModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StreamModule_ProvideAudioDeviceModuleFactory implements Factory<AudioDeviceModule> {
  private final StreamModule module;

  private final Provider<Context> contextProvider;

  private StreamModule_ProvideAudioDeviceModuleFactory(StreamModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioDeviceModule get() {
    return provideAudioDeviceModule(module, contextProvider.get());
  }

  public static StreamModule_ProvideAudioDeviceModuleFactory create(StreamModule module,
      Provider<Context> contextProvider) {
    return new StreamModule_ProvideAudioDeviceModuleFactory(module, contextProvider);
  }

  public static AudioDeviceModule provideAudioDeviceModule(StreamModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioDeviceModule(context));
  }
}
