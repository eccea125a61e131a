/*
 * Builds GetDevicesForOnboardingUseCase objects for Dagger, each around a BtManager taken from the
 * stored provider at the moment get() runs. create() wraps a provider in a new factory, and
 * newInstance() is the plain constructor call that get() ends in.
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
public final class GetDevicesForOnboardingUseCase_Factory implements Factory<GetDevicesForOnboardingUseCase> {
  // Kept as a Provider rather than a BtManager so the lookup waits until get() is called.
  private final Provider<BtManager> btManagerProvider;

  public GetDevicesForOnboardingUseCase_Factory(Provider<BtManager> btManagerProvider) {
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public GetDevicesForOnboardingUseCase get() {
    return newInstance(btManagerProvider.get());
  }

  public static GetDevicesForOnboardingUseCase_Factory create(
      Provider<BtManager> btManagerProvider) {
    return new GetDevicesForOnboardingUseCase_Factory(btManagerProvider);
  }

  public static GetDevicesForOnboardingUseCase newInstance(BtManager btManager) {
    return new GetDevicesForOnboardingUseCase(btManager);
  }
}
