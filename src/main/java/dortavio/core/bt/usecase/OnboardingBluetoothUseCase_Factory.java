/*
 * Supplies OnboardingBluetoothUseCase objects to Dagger; get() reads a BtManager from the stored
 * provider and passes it to newInstance(), which only calls the constructor.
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
public final class OnboardingBluetoothUseCase_Factory implements Factory<OnboardingBluetoothUseCase> {
  private final Provider<BtManager> btManagerProvider;

  public OnboardingBluetoothUseCase_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public OnboardingBluetoothUseCase get() {
    // The provider is queried on every get(), so whether use cases share one BtManager depends on
    // how that provider is bound.
    return newInstance(btManagerProvider.get());
  }

  public static OnboardingBluetoothUseCase_Factory create(Provider<BtManager> btManagerProvider) {
    return new OnboardingBluetoothUseCase_Factory(btManagerProvider);
  }

  public static OnboardingBluetoothUseCase newInstance(BtManager btManager) {
    return new OnboardingBluetoothUseCase(btManager);
  }
}
