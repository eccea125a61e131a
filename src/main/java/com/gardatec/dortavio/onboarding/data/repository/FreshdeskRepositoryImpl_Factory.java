/*
 * Creates FreshdeskRepositoryImpl instances from a FreshdeskApi and an AuthHandler, each taken
 * from its own provider. get() resolves both providers on every call and passes them to
 * newInstance, so every call constructs a new repository.
 */
package com.gardatec.dortavio.onboarding.data.repository;

import com.gardatec.dortavio.onboarding.data.remote.FreshdeskApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;

public final class FreshdeskRepositoryImpl_Factory implements Factory<FreshdeskRepositoryImpl> {
  private final Provider<FreshdeskApi> apiProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public FreshdeskRepositoryImpl_Factory(Provider<FreshdeskApi> apiProvider,
      Provider<AuthHandler> authHandlerProvider) {
    this.apiProvider = apiProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public FreshdeskRepositoryImpl get() {
    // The API is resolved before the auth handler, matching the FreshdeskRepositoryImpl
    // constructor's parameter order.
    return newInstance(apiProvider.get(), authHandlerProvider.get());
  }

  public static FreshdeskRepositoryImpl_Factory create(Provider<FreshdeskApi> apiProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new FreshdeskRepositoryImpl_Factory(apiProvider, authHandlerProvider);
  }

  /**
   * Lets a caller holding both dependencies build the repository without a factory.
   */
  public static FreshdeskRepositoryImpl newInstance(FreshdeskApi api, AuthHandler authHandler) {
    return new FreshdeskRepositoryImpl(api, authHandler);
  }
}
