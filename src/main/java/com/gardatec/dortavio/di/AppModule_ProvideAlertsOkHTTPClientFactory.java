/*
 * Dagger factory for the plain alerts OkHttpClient. The client is built from CommonData alone, and
 * the provider is asked again on every get(). The static method forwards to AppModule and lets
 * generated code skip the provider when it already has a CommonData.
 */
package com.gardatec.dortavio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dortavio.core.common.data.CommonData;

public final class AppModule_ProvideAlertsOkHTTPClientFactory implements Factory<OkHttpClient> {
  private final Provider<CommonData> commonDataProvider;

  public AppModule_ProvideAlertsOkHTTPClientFactory(
      Provider<CommonData> commonDataProvider) {
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAlertsOkHTTPClient(commonDataProvider.get());
  }

  public static AppModule_ProvideAlertsOkHTTPClientFactory create(
      Provider<CommonData> commonDataProvider) {
    return new AppModule_ProvideAlertsOkHTTPClientFactory(commonDataProvider);
  }

  public static OkHttpClient provideAlertsOkHTTPClient(CommonData commonData) {
    // Null-checks the module's client, so the injected OkHttpClient is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlertsOkHTTPClient(commonData));
  }
}
