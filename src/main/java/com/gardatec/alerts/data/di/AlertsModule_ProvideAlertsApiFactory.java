/*
 * Builds AlertsApi instances for dependency injection. get() takes a Retrofit from the stored
 * provider on every call and passes it to the static provideAlertsApi, which delegates to the
 * AlertsModule singleton.
 */
package com.gardatec.alerts.data.di;

import com.gardatec.alerts.data.remote.AlertsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlertsModule_ProvideAlertsApiFactory implements Factory<AlertsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AlertsModule_ProvideAlertsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertsApi get() {
    return provideAlertsApi(retrofitProvider.get());
  }

  public static AlertsModule_ProvideAlertsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AlertsModule_ProvideAlertsApiFactory(retrofitProvider);
  }

  public static AlertsApi provideAlertsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null AlertsApi never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AlertsModule.INSTANCE.provideAlertsApi(retrofit));
  }
}
