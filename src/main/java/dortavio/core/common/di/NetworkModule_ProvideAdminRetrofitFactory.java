/*
 * Supplies the admin Retrofit by fetching an OkHttpClient from the stored provider and passing it
 * to NetworkModule's provideAdminRetrofit(). The module is reached through its static INSTANCE, so
 * unlike the CommonModule factories no module object is stored or passed in.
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
public final class NetworkModule_ProvideAdminRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAdminRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAdminRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAdminRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAdminRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideAdminRetrofit(OkHttpClient okHttpClient) {
    // A null Retrofit from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAdminRetrofit(okHttpClient));
  }
}
