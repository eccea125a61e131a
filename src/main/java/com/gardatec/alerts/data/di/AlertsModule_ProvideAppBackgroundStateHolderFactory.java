/*
 * Supplies AppBackgroundStateHolder from AlertsModule without any dependencies. get() calls the
 * module method on every request, so any single-instance behaviour must come from the module or
 * the component scope.
 */
package com.gardatec.alerts.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dortavio.core.common.data.AppBackgroundStateHolder;

public final class AlertsModule_ProvideAppBackgroundStateHolderFactory implements Factory<AppBackgroundStateHolder> {
  @Override
  public AppBackgroundStateHolder get() {
    return provideAppBackgroundStateHolder();
  }

  public static AlertsModule_ProvideAppBackgroundStateHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppBackgroundStateHolder provideAppBackgroundStateHolder() {
    return Preconditions.checkNotNullFromProvides(AlertsModule.INSTANCE.provideAppBackgroundStateHolder());
  }

  /**
   * The holder class is initialized on the first create() call, which yields one shared factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AlertsModule_ProvideAppBackgroundStateHolderFactory INSTANCE = new AlertsModule_ProvideAppBackgroundStateHolderFactory();
  }
}
