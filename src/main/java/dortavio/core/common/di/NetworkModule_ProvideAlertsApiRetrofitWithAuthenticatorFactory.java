/*
 * Same shape as the alerts API factory, with an OkHttpClient and a ConfigRepo resolved per get(),
 * but it delegates to NetworkModule.INSTANCE.provideAlertsApiRetrofitWithAuthenticator(), giving a
 * Retrofit binding separate from the plain alerts one.
 */
package dortavio.core.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dortavio.core.common.config.ConfigRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideAlertsApiRetrofitWithAuthenticatorFactory implements Factory<Retrofit> {
  // Read inside get(), not at construction, so building this factory does not fetch a client.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public NetworkModule_ProvideAlertsApiRetrofitWithAuthenticatorFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ConfigRepo> configRepoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here; each call asks both providers and the module again.
    return provideAlertsApiRetrofitWithAuthenticator(okHttpClientProvider.get(), configRepoProvider.get());
  }

  public static NetworkModule_ProvideAlertsApiRetrofitWithAuthenticatorFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ConfigRepo> configRepoProvider) {
    return new NetworkModule_ProvideAlertsApiRetrofitWithAuthenticatorFactory(okHttpClientProvider, configRepoProvider);
  }

  public static Retrofit provideAlertsApiRetrofitWithAuthenticator(OkHttpClient okHttpClient,
      ConfigRepo configRepo) {
    // Rejects a null module result with NullPointerException before it reaches injected code.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlertsApiRetrofitWithAuthenticator(okHttpClient, configRepo));
  }
}
