/*
 * Supplies a GetUserInfoUserCase from AuthenticationUseCasesModule.INSTANCE, which receives the
 * AuthenticationRepository taken from the provider at the moment get is called. The factory holds
 * only that provider, so building it does no work; all work happens in get and the static provide
 * method.
 */
package dortavio.feature.authentication.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.authentication.domain.repository.AuthenticationRepository;
import dortavio.feature.authentication.domain.usecase.GetUserInfoUserCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationUseCasesModule_ProvideGetUserInfoUseCaseFactory implements Factory<GetUserInfoUserCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthenticationUseCasesModule_ProvideGetUserInfoUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public GetUserInfoUserCase get() {
    return provideGetUserInfoUseCase(authenticationRepositoryProvider.get());
  }

  public static AuthenticationUseCasesModule_ProvideGetUserInfoUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthenticationUseCasesModule_ProvideGetUserInfoUseCaseFactory(authenticationRepositoryProvider);
  }

  public static GetUserInfoUserCase provideGetUserInfoUseCase(
      AuthenticationRepository authenticationRepository) {
    // checkNotNullFromProvides makes a null from the module fail here with NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(AuthenticationUseCasesModule.INSTANCE.provideGetUserInfoUseCase(authenticationRepository));
  }
}
