/*
 * Builds LockAlertUseCaseImpl around a BtManager supplied by the injected provider.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

public final class LockAlertUseCaseImpl_Factory implements Factory<LockAlertUseCaseImpl> {
  private final Provider<BtManager> btManagerProvider;

  public LockAlertUseCaseImpl_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public LockAlertUseCaseImpl get() {
    // Each call resolves the BtManager again and returns a new use case instance.
    return newInstance(btManagerProvider.get());
  }

  public static LockAlertUseCaseImpl_Factory create(Provider<BtManager> btManagerProvider) {
    return new LockAlertUseCaseImpl_Factory(btManagerProvider);
  }

  /**
   * Builds the use case directly from a BtManager the caller already has.
   */
  public static LockAlertUseCaseImpl newInstance(BtManager btManager) {
    return new LockAlertUseCaseImpl(btManager);
  }
}
