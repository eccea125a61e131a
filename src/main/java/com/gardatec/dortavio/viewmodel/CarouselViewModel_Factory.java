/*
 * Builds a CarouselViewModel for Dagger from a single ConfigRepo provider. get() resolves the
 * provider on every call and passes the result to newInstance, which needs no provider.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.config.ConfigRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarouselViewModel_Factory implements Factory<CarouselViewModel> {
  private final Provider<ConfigRepo> configRepoProvider;

  public CarouselViewModel_Factory(Provider<ConfigRepo> configRepoProvider) {
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public CarouselViewModel get() {
    // Each call resolves the provider again and constructs a new view model. Nothing is cached.
    return newInstance(configRepoProvider.get());
  }

  public static CarouselViewModel_Factory create(Provider<ConfigRepo> configRepoProvider) {
    return new CarouselViewModel_Factory(configRepoProvider);
  }

  public static CarouselViewModel newInstance(ConfigRepo configRepo) {
    return new CarouselViewModel(configRepo);
  }
}
