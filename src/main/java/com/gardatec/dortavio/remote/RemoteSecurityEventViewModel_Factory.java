/*
 * Supplies RemoteSecurityEventViewModel instances for Dagger. Four providers are stored at
 * construction, and get() resolves them in the order savedStateHandle, userIconHelper, streetName,
 * deviceStream and passes the values to newInstance, which calls the ViewModel constructor.
 * create() is a static alias for the constructor, and the factory holds no state beyond the
 * providers.
 */
package com.gardatec.dortavio.remote;

import androidx.lifecycle.SavedStateHandle;

import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository;
import com.gardatec.maps.domain.utility.StreetNameProvider;
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSecurityEventViewModel_Factory implements Factory<RemoteSecurityEventViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserIconHelper> userIconHelperProvider;

  /**
   * Although its name lacks the Provider suffix, this field is a Provider wrapping a
   * StreetNameProvider, and get() unwraps it like the others.
   */
  private final Provider<StreetNameProvider> streetNameProvider;

  private final Provider<DeviceStreamRepository> deviceStreamRepositoryProvider;

  public RemoteSecurityEventViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserIconHelper> userIconHelperProvider,
      Provider<StreetNameProvider> streetNameProvider,
      Provider<DeviceStreamRepository> deviceStreamRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userIconHelperProvider = userIconHelperProvider;
    this.streetNameProvider = streetNameProvider;
    this.deviceStreamRepositoryProvider = deviceStreamRepositoryProvider;
  }

  @Override
  public RemoteSecurityEventViewModel get() {
    // Every call resolves all four providers anew and constructs a separate ViewModel, and the
    // SavedStateHandle comes from whichever provider was passed in.
    return newInstance(savedStateHandleProvider.get(), userIconHelperProvider.get(), streetNameProvider.get(), deviceStreamRepositoryProvider.get());
  }

  public static RemoteSecurityEventViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserIconHelper> userIconHelperProvider,
      Provider<StreetNameProvider> streetNameProvider,
      Provider<DeviceStreamRepository> deviceStreamRepositoryProvider) {
    return new RemoteSecurityEventViewModel_Factory(savedStateHandleProvider, userIconHelperProvider, streetNameProvider, deviceStreamRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all four values; the parameter order
   * mirrors the ViewModel constructor.
   */
  public static RemoteSecurityEventViewModel newInstance(SavedStateHandle savedStateHandle,
      UserIconHelper userIconHelper, StreetNameProvider streetNameProvider,
      DeviceStreamRepository deviceStreamRepository) {
    return new RemoteSecurityEventViewModel(savedStateHandle, userIconHelper, streetNameProvider, deviceStreamRepository);
  }
}
