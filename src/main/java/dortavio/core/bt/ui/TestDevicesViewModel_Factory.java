/*
 * A Dagger Factory for TestDevicesViewModel that holds one Provider for each constructor argument.
 * get() asks all three providers for a value on every call and passes them to newInstance.
 * create() only wraps the given providers. newInstance calls the constructor directly, so code
 * that already holds the dependencies can skip the providers.
 */
package dortavio.core.bt.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.bt.usecase.OnboardingBluetoothUseCase;
import dortavio.core.bt.usecase.ScanDevicesUseCase;

public final class TestDevicesViewModel_Factory implements Factory<TestDevicesViewModel> {
  private final Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider;

  private final Provider<OnboardingBluetoothUseCase> onboardingBluetoothUseCaseProvider;

  private final Provider<BtManager> btManagerProvider;

  public TestDevicesViewModel_Factory(
      Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider,
      Provider<OnboardingBluetoothUseCase> onboardingBluetoothUseCaseProvider,
      Provider<BtManager> btManagerProvider) {
    this.scanDevicesUseCaseProvider = scanDevicesUseCaseProvider;
    this.onboardingBluetoothUseCaseProvider = onboardingBluetoothUseCaseProvider;
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public TestDevicesViewModel get() {
    // No instance is cached, so each call builds a new view model from whatever the providers
    // return.
    return newInstance(scanDevicesUseCaseProvider.get(), onboardingBluetoothUseCaseProvider.get(), btManagerProvider.get());
  }

  public static TestDevicesViewModel_Factory create(
      Provider<ScanDevicesUseCase> scanDevicesUseCaseProvider,
      Provider<OnboardingBluetoothUseCase> onboardingBluetoothUseCaseProvider,
      Provider<BtManager> btManagerProvider) {
    return new TestDevicesViewModel_Factory(scanDevicesUseCaseProvider, onboardingBluetoothUseCaseProvider, btManagerProvider);
  }

  /**
   * The argument order must match the TestDevicesViewModel constructor.
   */
  public static TestDevicesViewModel newInstance(ScanDevicesUseCase scanDevicesUseCase,
      OnboardingBluetoothUseCase onboardingBluetoothUseCase, BtManager btManager) {
    return new TestDevicesViewModel(scanDevicesUseCase, onboardingBluetoothUseCase, btManager);
  }
}
