/*
 * Supplies the main API Retrofit: get() pulls an OkHttpClient from the stored provider and hands
 * it to NetworkModule.INSTANCE.provideApiRetrofit(), whose result is null-checked before it is
 * returned.
 */
package dortavio.core.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideApiRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideApiRetrofit(okHttpClientProvider.get());
  }

  // Builds a new factory per call, unlike the no-dependency factories that share one held
  // instance.
  public static NetworkModule_ProvideApiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideApiRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideApiRetrofit(OkHttpClient okHttpClient) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiRetrofit(okHttpClient));
  }
}
