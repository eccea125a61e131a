/*
 * Supplies ScanDevicesUseCase objects, each built around the BtManager the stored provider returns
 * when get() runs; create() and the constructor both only wrap that provider.
 */
package dortavio.core.bt.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScanDevicesUseCase_Factory implements Factory<ScanDevicesUseCase> {
  private final Provider<BtManager> btManagerProvider;

  public ScanDevicesUseCase_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public ScanDevicesUseCase get() {
    return newInstance(btManagerProvider.get());
  }

  public static ScanDevicesUseCase_Factory create(Provider<BtManager> btManagerProvider) {
    return new ScanDevicesUseCase_Factory(btManagerProvider);
  }

  // Static, so code already holding a BtManager can build the use case without going through a
  // provider.
  public static ScanDevicesUseCase newInstance(BtManager btManager) {
    return new ScanDevicesUseCase(btManager);
  }
}
