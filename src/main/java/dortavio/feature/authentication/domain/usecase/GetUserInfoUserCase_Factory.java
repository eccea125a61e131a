/*
 * Supplies GetUserInfoUserCase instances to Dagger. get() pulls an AuthenticationRepository from
 * the stored provider and hands it to newInstance, which calls the use case constructor, so every
 * call produces a separate object.
 */
package dortavio.feature.authentication.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.authentication.domain.repository.AuthenticationRepository;

public final class GetUserInfoUserCase_Factory implements Factory<GetUserInfoUserCase> {
  private final Provider<AuthenticationRepository> repoProvider;

  public GetUserInfoUserCase_Factory(Provider<AuthenticationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetUserInfoUserCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetUserInfoUserCase_Factory create(
      Provider<AuthenticationRepository> repoProvider) {
    return new GetUserInfoUserCase_Factory(repoProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, with no provider involved.
   */
  public static GetUserInfoUserCase newInstance(AuthenticationRepository repo) {
    return new GetUserInfoUserCase(repo);
  }
}
