/*
 * Dagger factory for DeleteAccountViewModel, which depends on the account-deletion use case and
 * the auth handler. The constructor keeps the providers, and get resolves them on every call and
 * passes them to newInstance. A new view model is built each time.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.feature.emergency.domain.usecase.DeleteAccountUseCase;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<AuthHandler> authHandlerProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Both providers are looked up here on each call rather than once when the factory is built.
    return newInstance(deleteAccountUseCaseProvider.get(), authHandlerProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<AuthHandler> authHandlerProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountUseCaseProvider, authHandlerProvider);
  }

  public static DeleteAccountViewModel newInstance(DeleteAccountUseCase deleteAccountUseCase,
      AuthHandler authHandler) {
    // The use case comes first and the auth handler second, matching the view model constructor.
    return new DeleteAccountViewModel(deleteAccountUseCase, authHandler);
  }
}
