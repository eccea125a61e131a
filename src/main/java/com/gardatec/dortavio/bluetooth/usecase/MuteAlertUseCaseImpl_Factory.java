/*
 * Builds MuteAlertUseCaseImpl around a BtManager supplied by the injected provider.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

public final class MuteAlertUseCaseImpl_Factory implements Factory<MuteAlertUseCaseImpl> {
  private final Provider<BtManager> btManagerProvider;

  public MuteAlertUseCaseImpl_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public MuteAlertUseCaseImpl get() {
    // Each call resolves the BtManager again and returns a new use case instance.
    return newInstance(btManagerProvider.get());
  }

  public static MuteAlertUseCaseImpl_Factory create(Provider<BtManager> btManagerProvider) {
    return new MuteAlertUseCaseImpl_Factory(btManagerProvider);
  }

  /**
   * Builds the use case directly from a BtManager the caller already has.
   */
  public static MuteAlertUseCaseImpl newInstance(BtManager btManager) {
    return new MuteAlertUseCaseImpl(btManager);
  }
}
