/*
 * Builds an OTARepositoryImpl from a Context provider. get() resolves the Context at call time and
 * passes it to newInstance, so each get() constructs a new repository. The static create and
 * newInstance let a caller build the factory, or the repository, without an existing instance.
 */
package com.gardatec.dortavio.viewmodel.ota;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OTARepositoryImpl_Factory implements Factory<OTARepositoryImpl> {
  private final Provider<Context> contextProvider;

  public OTARepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OTARepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OTARepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new OTARepositoryImpl_Factory(contextProvider);
  }

  public static OTARepositoryImpl newInstance(Context context) {
    return new OTARepositoryImpl(context);
  }
}
