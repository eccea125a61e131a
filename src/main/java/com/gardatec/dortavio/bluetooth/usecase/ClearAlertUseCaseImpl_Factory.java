/*
 * Builds ClearAlertUseCaseImpl around a BtManager supplied by the injected provider.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

public final class ClearAlertUseCaseImpl_Factory implements Factory<ClearAlertUseCaseImpl> {
  private final Provider<BtManager> btManagerProvider;

  public ClearAlertUseCaseImpl_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public ClearAlertUseCaseImpl get() {
    // Each call resolves the BtManager again and returns a new use case instance.
    return newInstance(btManagerProvider.get());
  }

  public static ClearAlertUseCaseImpl_Factory create(Provider<BtManager> btManagerProvider) {
    return new ClearAlertUseCaseImpl_Factory(btManagerProvider);
  }

  /**
   * Builds the use case directly from a BtManager the caller already has.
   */
  public static ClearAlertUseCaseImpl newInstance(BtManager btManager) {
    return new ClearAlertUseCaseImpl(btManager);
  }
}
