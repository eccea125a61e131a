/*
 * Produces the device alert Retrofit by resolving an OkHttpClient on every get() and passing it to
 * NetworkModule.INSTANCE.provideDeviceAlertRetrofit(); the only state is the client provider.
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
public final class NetworkModule_ProvideDeviceAlertRetrofitFactory implements Factory<Retrofit> {
  // Held as a Provider so the client is obtained at each get() rather than when the factory is
  // built.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideDeviceAlertRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDeviceAlertRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDeviceAlertRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideDeviceAlertRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideDeviceAlertRetrofit(OkHttpClient okHttpClient) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDeviceAlertRetrofit(okHttpClient));
  }
}
