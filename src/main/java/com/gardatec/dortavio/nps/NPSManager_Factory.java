/*
 * Builds NPSManager objects from three providers: an NPSRepository, a Boolean flag and an
 * IntroManager. create merely stores the providers. On every call, get reads each one in
 * constructor order and passes the values to newInstance.
 */
package com.gardatec.dortavio.nps;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.intro.IntroManager;

public final class NPSManager_Factory implements Factory<NPSManager> {
  private final Provider<NPSRepository> npsRepoProvider;

  private final Provider<Boolean> isEnabledProvider;

  private final Provider<IntroManager> introManagerProvider;

  public NPSManager_Factory(Provider<NPSRepository> npsRepoProvider,
      Provider<Boolean> isEnabledProvider, Provider<IntroManager> introManagerProvider) {
    this.npsRepoProvider = npsRepoProvider;
    this.isEnabledProvider = isEnabledProvider;
    this.introManagerProvider = introManagerProvider;
  }

  @Override
  public NPSManager get() {
    // The Boolean from isEnabledProvider is auto-unboxed into newInstance's boolean parameter, so
    // a null from that provider throws NullPointerException here.
    return newInstance(npsRepoProvider.get(), isEnabledProvider.get(), introManagerProvider.get());
  }

  public static NPSManager_Factory create(Provider<NPSRepository> npsRepoProvider,
      Provider<Boolean> isEnabledProvider, Provider<IntroManager> introManagerProvider) {
    return new NPSManager_Factory(npsRepoProvider, isEnabledProvider, introManagerProvider);
  }

  public static NPSManager newInstance(NPSRepository npsRepo, boolean isEnabled,
      IntroManager introManager) {
    return new NPSManager(npsRepo, isEnabled, introManager);
  }
}
