/*
 * Turns a BtManager into a ReadyDevicesProvider by passing it to BtModule's
 * provideReadyDevicesProvider. get resolves the BtManager provider on each call, and the static
 * method rejects a null result from the module.
 */
package dortavio.core.bt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.utils.ReadyDevicesProvider;

public final class BtModule_ProvideReadyDevicesProviderFactory implements Factory<ReadyDevicesProvider> {
  private final BtModule module;

  private final Provider<BtManager> btManagerProvider;

  public BtModule_ProvideReadyDevicesProviderFactory(BtModule module,
      Provider<BtManager> btManagerProvider) {
    this.module = module;
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public ReadyDevicesProvider get() {
    return provideReadyDevicesProvider(module, btManagerProvider.get());
  }

  public static BtModule_ProvideReadyDevicesProviderFactory create(BtModule module,
      Provider<BtManager> btManagerProvider) {
    return new BtModule_ProvideReadyDevicesProviderFactory(module, btManagerProvider);
  }

  public static ReadyDevicesProvider provideReadyDevicesProvider(BtModule instance,
      BtManager btManager) {
    // A null return from the module becomes a NullPointerException here, so the
    // ReadyDevicesProvider handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideReadyDevicesProvider(btManager));
  }
}
