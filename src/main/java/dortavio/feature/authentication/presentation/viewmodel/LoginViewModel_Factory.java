package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.ui.usecase.validators.ValidateMail;
import dortavio.core.ui.usecase.validators.ValidateRequired;
import dortavio.feature.authentication.domain.usecase.GetUserInfoUserCase;
import dortavio.feature.authentication.domain.usecase.LoginUserUseCase;
import dortavio.feature.authentication.domain.usecase.ResendActivationEmailUseCase;

/**
 * Dagger factory for LoginViewModel. It combines the user-info, login and resend-activation use
 * cases with the mail and required-field validators.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<GetUserInfoUserCase> userInfoUserCaseProvider;

  private final Provider<LoginUserUseCase> loginUserUseCaseProvider;

  private final Provider<ResendActivationEmailUseCase> resendActivationEmailUseCaseProvider;

  private final Provider<ValidateMail> emailValidatorProvider;

  private final Provider<ValidateRequired> requiredValidateProvider;

  /**
   * Only stores the providers. None of them is called until get(), so building dependencies is
   * deferred.
   */
  public LoginViewModel_Factory(Provider<GetUserInfoUserCase> userInfoUserCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<ResendActivationEmailUseCase> resendActivationEmailUseCaseProvider,
      Provider<ValidateMail> emailValidatorProvider,
      Provider<ValidateRequired> requiredValidateProvider) {
    this.userInfoUserCaseProvider = userInfoUserCaseProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.resendActivationEmailUseCaseProvider = resendActivationEmailUseCaseProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.requiredValidateProvider = requiredValidateProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are resolved in constructor order, each once per get(), so every LoginViewModel
    // gets whatever its unscoped bindings produce.
    return newInstance(userInfoUserCaseProvider.get(), loginUserUseCaseProvider.get(), resendActivationEmailUseCaseProvider.get(), emailValidatorProvider.get(), requiredValidateProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<GetUserInfoUserCase> userInfoUserCaseProvider,
      Provider<LoginUserUseCase> loginUserUseCaseProvider,
      Provider<ResendActivationEmailUseCase> resendActivationEmailUseCaseProvider,
      Provider<ValidateMail> emailValidatorProvider,
      Provider<ValidateRequired> requiredValidateProvider) {
    return new LoginViewModel_Factory(userInfoUserCaseProvider, loginUserUseCaseProvider, resendActivationEmailUseCaseProvider, emailValidatorProvider, requiredValidateProvider);
  }

  /**
   * Argument order must match the LoginViewModel constructor. The five types all differ, so a
   * swapped argument fails to compile.
   */
  public static LoginViewModel newInstance(GetUserInfoUserCase userInfoUserCase,
      LoginUserUseCase loginUserUseCase,
      ResendActivationEmailUseCase resendActivationEmailUseCase, ValidateMail emailValidator,
      ValidateRequired requiredValidate) {
    return new LoginViewModel(userInfoUserCase, loginUserUseCase, resendActivationEmailUseCase, emailValidator, requiredValidate);
  }
}
