/*
 * Creates GetConnectedDevicesHolderImpl around a BtManager obtained from the injected provider.
 */
package com.gardatec.dortavio.bluetooth;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

public final class GetConnectedDevicesHolderImpl_Factory implements Factory<GetConnectedDevicesHolderImpl> {
  private final Provider<BtManager> btManagerProvider;

  public GetConnectedDevicesHolderImpl_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public GetConnectedDevicesHolderImpl get() {
    // Resolves the BtManager on each call and builds a new holder; whether the BtManager is reused
    // depends on its binding's scope.
    return newInstance(btManagerProvider.get());
  }

  public static GetConnectedDevicesHolderImpl_Factory create(
      Provider<BtManager> btManagerProvider) {
    return new GetConnectedDevicesHolderImpl_Factory(btManagerProvider);
  }

  /**
   * Lets callers build the holder straight from a BtManager they already have, without going
   * through a provider.
   */
  public static GetConnectedDevicesHolderImpl newInstance(BtManager btManager) {
    return new GetConnectedDevicesHolderImpl(btManager);
  }
}
