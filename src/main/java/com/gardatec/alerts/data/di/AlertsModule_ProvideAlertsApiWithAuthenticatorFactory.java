/*
 * Builds AlertsApi instances through AlertsModule.provideAlertsApiWithAuthenticator. Each get()
 * call asks the stored provider for a Retrofit and runs the module method on it.
 */
package com.gardatec.alerts.data.di;

import com.gardatec.alerts.data.remote.AlertsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This factory yields the same AlertsApi type as the plain factory and takes the same provider
 * type. Which Retrofit it uses is decided only by the provider given to create.
 */
public final class AlertsModule_ProvideAlertsApiWithAuthenticatorFactory implements Factory<AlertsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AlertsModule_ProvideAlertsApiWithAuthenticatorFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertsApi get() {
    return provideAlertsApiWithAuthenticator(retrofitProvider.get());
  }

  public static AlertsModule_ProvideAlertsApiWithAuthenticatorFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AlertsModule_ProvideAlertsApiWithAuthenticatorFactory(retrofitProvider);
  }

  public static AlertsApi provideAlertsApiWithAuthenticator(Retrofit retrofit) {
    // A null result from the module method is turned into an exception here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(AlertsModule.INSTANCE.provideAlertsApiWithAuthenticator(retrofit));
  }
}
