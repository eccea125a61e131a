/*
 * Dagger factory for a second OkHttpClient binding that also takes a TokenAuthenticator along with
 * CommonData. Both providers are resolved on every get() and handed to AppModule in the order the
 * module method declares. Nothing is cached, so any sharing depends on how the providers and this
 * factory are bound.
 */
package com.gardatec.dortavio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dortavio.core.common.data.CommonData;
import dortavio.feature.authentication.data.remote.authenticator.TokenAuthenticator;

public final class AppModule_ProvideAlertsOkHTTPClientWithAuthenticatorFactory implements Factory<OkHttpClient> {
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<CommonData> commonDataProvider;

  public AppModule_ProvideAlertsOkHTTPClientWithAuthenticatorFactory(
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<CommonData> commonDataProvider) {
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public OkHttpClient get() {
    // The authenticator is resolved before CommonData. If the first provider throws, the second is
    // never asked.
    return provideAlertsOkHTTPClientWithAuthenticator(tokenAuthenticatorProvider.get(), commonDataProvider.get());
  }

  public static AppModule_ProvideAlertsOkHTTPClientWithAuthenticatorFactory create(
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<CommonData> commonDataProvider) {
    // The two providers keep the same order as the constructor and as the module method's
    // parameters.
    return new AppModule_ProvideAlertsOkHTTPClientWithAuthenticatorFactory(tokenAuthenticatorProvider, commonDataProvider);
  }

  public static OkHttpClient provideAlertsOkHTTPClientWithAuthenticator(
      TokenAuthenticator tokenAuthenticator, CommonData commonData) {
    // checkNotNullFromProvides throws a NullPointerException if AppModule returns no client.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAlertsOkHTTPClientWithAuthenticator(tokenAuthenticator, commonData));
  }
}
