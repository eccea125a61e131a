/*
 * Supplies UnlockAlertUseCaseImpl objects to a Dagger graph from a single BtManager provider; each
 * get() call reads the provider once and constructs a new use case with that value through
 * newInstance.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnlockAlertUseCaseImpl_Factory implements Factory<UnlockAlertUseCaseImpl> {
  private final Provider<BtManager> btManagerProvider;

  public UnlockAlertUseCaseImpl_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public UnlockAlertUseCaseImpl get() {
    // The provider is consulted on every call; this factory caches nothing.
    return newInstance(btManagerProvider.get());
  }

  public static UnlockAlertUseCaseImpl_Factory create(Provider<BtManager> btManagerProvider) {
    return new UnlockAlertUseCaseImpl_Factory(btManagerProvider);
  }

  public static UnlockAlertUseCaseImpl newInstance(BtManager btManager) {
    return new UnlockAlertUseCaseImpl(btManager);
  }
}
