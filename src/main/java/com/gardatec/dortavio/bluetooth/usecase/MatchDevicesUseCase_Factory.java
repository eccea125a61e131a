/*
 * Builds MatchDevicesUseCase from a VehicleListHandler and a BtManager, each taken from its
 * provider when get() runs.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

public final class MatchDevicesUseCase_Factory implements Factory<MatchDevicesUseCase> {
  /**
   * Unlike most factories here, the vehicle list handler comes first and the BtManager second,
   * matching the use case constructor.
   */
  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<BtManager> btManagerProvider;

  public MatchDevicesUseCase_Factory(Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<BtManager> btManagerProvider) {
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public MatchDevicesUseCase get() {
    // The handler provider is asked before the BtManager provider; if the first throws, the second
    // is never resolved.
    return newInstance(vehicleListHandlerProvider.get(), btManagerProvider.get());
  }

  public static MatchDevicesUseCase_Factory create(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<BtManager> btManagerProvider) {
    return new MatchDevicesUseCase_Factory(vehicleListHandlerProvider, btManagerProvider);
  }

  /**
   * The two parameter types differ, so swapping the arguments fails to compile rather than mixing
   * them up.
   */
  public static MatchDevicesUseCase newInstance(VehicleListHandler vehicleListHandler,
      BtManager btManager) {
    return new MatchDevicesUseCase(vehicleListHandler, btManager);
  }
}
