/*
 * Supplies an OkHttp Interceptor built by NetworkModule.INSTANCE.provideHeaderInterceptor() from a
 * ConfigRepo, which is read from the stored provider on each get().
 */
package dortavio.core.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import dortavio.core.common.config.ConfigRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  // The only input; this interceptor depends on ConfigRepo rather than on an OkHttpClient, unlike
  // the Retrofit factories in this package.
  private final Provider<ConfigRepo> configRepoProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(Provider<ConfigRepo> configRepoProvider) {
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeaderInterceptor(configRepoProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<ConfigRepo> configRepoProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(configRepoProvider);
  }

  public static Interceptor provideHeaderInterceptor(ConfigRepo configRepo) {
    // A null from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInterceptor(configRepo));
  }
}
