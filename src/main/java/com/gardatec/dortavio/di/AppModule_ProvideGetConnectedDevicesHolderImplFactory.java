/*
 * Supplies ConnectedDevicesHolder to Dagger from a BtManager resolved on every get(). The static
 * method calls the module's provideGetConnectedDevicesHolderImpl and null-checks the result, so
 * generated code can also use it with a BtManager it already holds.
 */
package com.gardatec.dortavio.di;

import com.gardatec.alerts.data.holder.ConnectedDevicesHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

public final class AppModule_ProvideGetConnectedDevicesHolderImplFactory implements Factory<ConnectedDevicesHolder> {
  private final Provider<BtManager> btManagerProvider;

  public AppModule_ProvideGetConnectedDevicesHolderImplFactory(
      Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public ConnectedDevicesHolder get() {
    return provideGetConnectedDevicesHolderImpl(btManagerProvider.get());
  }

  public static AppModule_ProvideGetConnectedDevicesHolderImplFactory create(
      Provider<BtManager> btManagerProvider) {
    return new AppModule_ProvideGetConnectedDevicesHolderImplFactory(btManagerProvider);
  }

  public static ConnectedDevicesHolder provideGetConnectedDevicesHolderImpl(BtManager btManager) {
    // A null holder from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetConnectedDevicesHolderImpl(btManager));
  }
}
