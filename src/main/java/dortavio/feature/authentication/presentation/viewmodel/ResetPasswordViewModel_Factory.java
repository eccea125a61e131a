/*
 * Supplies ResetPasswordViewModel instances to Dagger from two providers, one for
 * ResetPasswordUseCase and one for the ValidateMail validator. get() resolves the use case first,
 * then the validator, and passes both to newInstance, which calls the constructor, so each call
 * yields a new view model.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMail;
import dortavio.feature.authentication.domain.usecase.ResetPasswordUseCase;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<ValidateMail> validateMailProvider;

  public ResetPasswordViewModel_Factory(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ValidateMail> validateMailProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.validateMailProvider = validateMailProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Each call asks both providers again; whether the use case or validator is shared across view
    // models depends on their bindings.
    return newInstance(resetPasswordUseCaseProvider.get(), validateMailProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static ResetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ValidateMail> validateMailProvider) {
    return new ResetPasswordViewModel_Factory(resetPasswordUseCaseProvider, validateMailProvider);
  }

  public static ResetPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase,
      ValidateMail validateMail) {
    return new ResetPasswordViewModel(resetPasswordUseCase, validateMail);
  }
}
