/*
 * Produces the device Retrofit: each get() reads an OkHttpClient from the provider and passes it
 * to NetworkModule.INSTANCE.provideDeviceRetrofit(), returning the null-checked result.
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
public final class NetworkModule_ProvideDeviceRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideDeviceRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDeviceRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDeviceRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideDeviceRetrofitFactory(okHttpClientProvider);
  }

  // Static entry point taking a ready client, for callers that hold one instead of a provider; it
  // still rejects a null from the module with NullPointerException.
  public static Retrofit provideDeviceRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDeviceRetrofit(okHttpClient));
  }
}
