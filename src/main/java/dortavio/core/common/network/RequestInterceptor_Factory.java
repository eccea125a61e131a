/*
 * Supplies RequestInterceptor objects to Dagger; get() asks the held provider for a ConfigRepo and
 * passes it to newInstance. Each call builds a new interceptor, and whether the ConfigRepo is
 * shared depends on the provider.
 */
package dortavio.core.common.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.config.ConfigRepo;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<ConfigRepo> configRepoProvider;

  public RequestInterceptor_Factory(Provider<ConfigRepo> configRepoProvider) {
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public RequestInterceptor get() {
    return newInstance(configRepoProvider.get());
  }

  public static RequestInterceptor_Factory create(Provider<ConfigRepo> configRepoProvider) {
    return new RequestInterceptor_Factory(configRepoProvider);
  }

  public static RequestInterceptor newInstance(ConfigRepo configRepo) {
    return new RequestInterceptor(configRepo);
  }
}
