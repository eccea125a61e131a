/*
 * Produces the alerts API Retrofit from two dependencies, an OkHttpClient and a ConfigRepo, both
 * resolved from their providers on each get() and handed to
 * NetworkModule.INSTANCE.provideAlertsApiRetrofit().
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
public final class NetworkModule_ProvideAlertsApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // Second input beyond the client; the module method receives the ConfigRepo alongside the
  // client, unlike the admin and device Retrofit factories.
  private final Provider<ConfigRepo> configRepoProvider;

  public NetworkModule_ProvideAlertsApiRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ConfigRepo> configRepoProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, and the result is not cached in this class.
    return provideAlertsApiRetrofit(okHttpClientProvider.get(), configRepoProvider.get());
  }

  public static NetworkModule_ProvideAlertsApiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ConfigRepo> configRepoProvider) {
    return new NetworkModule_ProvideAlertsApiRetrofitFactory(okHttpClientProvider, configRepoProvider);
  }

  public static Retrofit provideAlertsApiRetrofit(OkHttpClient okHttpClient, ConfigRepo configRepo) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAlertsApiRetrofit(okHttpClient, configRepo));
  }
}
