/*
 * Builds NPSRepositoryImpl objects around an NPSCacheDataSource. create wraps a provider without
 * resolving it. get requests the cache from that provider on each call and forwards it to
 * newInstance, which calls the constructor.
 */
package com.gardatec.dortavio.nps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NPSRepositoryImpl_Factory implements Factory<NPSRepositoryImpl> {
  private final Provider<NPSCacheDataSource> cacheProvider;

  public NPSRepositoryImpl_Factory(Provider<NPSCacheDataSource> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NPSRepositoryImpl get() {
    return newInstance(cacheProvider.get());
  }

  public static NPSRepositoryImpl_Factory create(Provider<NPSCacheDataSource> cacheProvider) {
    return new NPSRepositoryImpl_Factory(cacheProvider);
  }

  public static NPSRepositoryImpl newInstance(NPSCacheDataSource cache) {
    return new NPSRepositoryImpl(cache);
  }
}
