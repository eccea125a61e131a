/*
 * Supplies a ResendActivationEmailUseCase made by AuthenticationUseCasesModule.INSTANCE from one
 * AuthenticationRepository. The factory stores only the repository provider; get resolves it and
 * runs the static method, which checks the module's result for null before returning it. create is
 * equivalent to calling the constructor.
 */
package dortavio.feature.authentication.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.authentication.domain.repository.AuthenticationRepository;
import dortavio.feature.authentication.domain.usecase.ResendActivationEmailUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationUseCasesModule_ProvideResendActivationEmailUseCaseFactory implements Factory<ResendActivationEmailUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthenticationUseCasesModule_ProvideResendActivationEmailUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public ResendActivationEmailUseCase get() {
    // The repository is looked up here on every call rather than at construction.
    return provideResendActivationEmailUseCase(authenticationRepositoryProvider.get());
  }

  public static AuthenticationUseCasesModule_ProvideResendActivationEmailUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthenticationUseCasesModule_ProvideResendActivationEmailUseCaseFactory(authenticationRepositoryProvider);
  }

  public static ResendActivationEmailUseCase provideResendActivationEmailUseCase(
      AuthenticationRepository authenticationRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(AuthenticationUseCasesModule.INSTANCE.provideResendActivationEmailUseCase(authenticationRepository));
  }
}
