/*
 * Provides a GetCountryListUseCase built by AuthenticationUseCasesModule.INSTANCE from an
 * AuthenticationRepository. The repository is the only dependency; get resolves it from its
 * provider on each call, and then the static method builds the use case and rejects a null result.
 * create and the constructor store the provider and do no other work.
 */
package dortavio.feature.authentication.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.authentication.domain.repository.AuthenticationRepository;
import dortavio.feature.authentication.domain.usecase.GetCountryListUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthenticationUseCasesModule_ProvideGetCountryListUseCaseFactory implements Factory<GetCountryListUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public AuthenticationUseCasesModule_ProvideGetCountryListUseCaseFactory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public GetCountryListUseCase get() {
    // The provider is asked again on each call; whether the same repository comes back depends on
    // how that provider is scoped.
    return provideGetCountryListUseCase(authenticationRepositoryProvider.get());
  }

  public static AuthenticationUseCasesModule_ProvideGetCountryListUseCaseFactory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new AuthenticationUseCasesModule_ProvideGetCountryListUseCaseFactory(authenticationRepositoryProvider);
  }

  public static GetCountryListUseCase provideGetCountryListUseCase(
      AuthenticationRepository authenticationRepository) {
    return Preconditions.checkNotNullFromProvides(AuthenticationUseCasesModule.INSTANCE.provideGetCountryListUseCase(authenticationRepository));
  }
}
