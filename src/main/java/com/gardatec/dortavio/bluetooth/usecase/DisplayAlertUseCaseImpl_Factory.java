/*
 * Builds DisplayAlertUseCaseImpl around a BtManager supplied by the injected provider.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

public final class DisplayAlertUseCaseImpl_Factory implements Factory<DisplayAlertUseCaseImpl> {
  private final Provider<BtManager> btManagerProvider;

  public DisplayAlertUseCaseImpl_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public DisplayAlertUseCaseImpl get() {
    // The BtManager is fetched again on every call, so reuse depends only on that binding's scope.
    return newInstance(btManagerProvider.get());
  }

  public static DisplayAlertUseCaseImpl_Factory create(Provider<BtManager> btManagerProvider) {
    return new DisplayAlertUseCaseImpl_Factory(btManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a BtManager.
   */
  public static DisplayAlertUseCaseImpl newInstance(BtManager btManager) {
    return new DisplayAlertUseCaseImpl(btManager);
  }
}
