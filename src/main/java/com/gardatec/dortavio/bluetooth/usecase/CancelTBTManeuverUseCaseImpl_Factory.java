/*
 * Builds CancelTBTManeuverUseCaseImpl around a BtManager taken from the injected provider.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

public final class CancelTBTManeuverUseCaseImpl_Factory implements Factory<CancelTBTManeuverUseCaseImpl> {
  private final Provider<BtManager> btManagerProvider;

  public CancelTBTManeuverUseCaseImpl_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public CancelTBTManeuverUseCaseImpl get() {
    // The provider is resolved on every call, so each use case gets whatever BtManager the binding
    // supplies at that moment.
    return newInstance(btManagerProvider.get());
  }

  public static CancelTBTManeuverUseCaseImpl_Factory create(Provider<BtManager> btManagerProvider) {
    return new CancelTBTManeuverUseCaseImpl_Factory(btManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a BtManager.
   */
  public static CancelTBTManeuverUseCaseImpl newInstance(BtManager btManager) {
    return new CancelTBTManeuverUseCaseImpl(btManager);
  }
}
