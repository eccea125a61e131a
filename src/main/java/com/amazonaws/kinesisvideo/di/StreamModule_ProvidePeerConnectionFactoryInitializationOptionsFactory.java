/*
 * Supplies PeerConnectionFactory.InitializationOptions to the dependency graph by passing an
 * application Context to StreamModule.providePeerConnectionFactoryInitializationOptions. create
 * wraps the module and a Context provider. Every get() fetches the Context and calls the module
 * method anew, so no options object is cached here.
 */
package com.amazonaws.kinesisvideo.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.webrtc.PeerConnectionFactory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StreamModule_ProvidePeerConnectionFactoryInitializationOptionsFactory implements Factory<PeerConnectionFactory.InitializationOptions> {
  private final StreamModule module;

  /**
   * The Context is resolved on each get() call rather than at construction, so it is not requested
   * until options are actually needed.
   */
  private final Provider<Context> contextProvider;

  private StreamModule_ProvidePeerConnectionFactoryInitializationOptionsFactory(
      StreamModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PeerConnectionFactory.InitializationOptions get() {
    return providePeerConnectionFactoryInitializationOptions(module, contextProvider.get());
  }

  public static StreamModule_ProvidePeerConnectionFactoryInitializationOptionsFactory create(
      StreamModule module, Provider<Context> contextProvider) {
    return new StreamModule_ProvidePeerConnectionFactoryInitializationOptionsFactory(module, contextProvider);
  }

  public static PeerConnectionFactory.InitializationOptions providePeerConnectionFactoryInitializationOptions(
      StreamModule instance, Context context) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.providePeerConnectionFactoryInitializationOptions(context));
  }
}
