/*
 * Supplies FreshdeskApi instances by delegating to the FreshdeskModule singleton. One stateless
 * factory is shared through a lazily initialized holder.
 */
package com.gardatec.dortavio.onboarding.data.di;

import com.gardatec.dortavio.onboarding.data.remote.FreshdeskApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreshdeskModule_ProvidesFreshdeskApiFactory implements Factory<FreshdeskApi> {
  @Override
  public FreshdeskApi get() {
    return providesFreshdeskApi();
  }

  public static FreshdeskModule_ProvidesFreshdeskApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreshdeskApi providesFreshdeskApi() {
    // A null result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(FreshdeskModule.INSTANCE.providesFreshdeskApi());
  }

  /**
   * The holder class initializes only on first access from create(), and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final FreshdeskModule_ProvidesFreshdeskApiFactory INSTANCE = new FreshdeskModule_ProvidesFreshdeskApiFactory();
  }
}
