/*
 * Builds AuthenticationRepositoryImpl objects for the Dagger dependency graph from six Provider
 * fields, one for each constructor argument. create wraps the providers in a factory. Each get
 * then pulls a value from every provider and hands them to newInstance, which calls the repository
 * constructor directly. The factory keeps no other state and caches nothing, so whether
 * repositories share collaborators depends only on what the providers return.
 */
package dortavio.feature.authentication.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;
import dortavio.feature.authentication.data.local.cipher.Cipher;
import dortavio.feature.authentication.data.local.dao.AuthenticationDao;
import dortavio.feature.authentication.data.remote.AuthenticationApi;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<AuthenticationDao> authDaoProvider;

  private final Provider<Cipher> cipherProvider;

  private final Provider<AuthenticationApi> authApiProvider;

  // This has the same type as authApiProvider, so only argument position tells the two APIs apart.
  // Swapping them in create or in the constructor would still compile.
  private final Provider<AuthenticationApi> authAdminApiProvider;

  private final Provider<UserAuthSession> authSessionProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  public AuthenticationRepositoryImpl_Factory(
          Provider<AuthenticationDao> authDaoProvider,
          Provider<Cipher> cipherProvider,
          Provider<AuthenticationApi> authApiProvider,
          Provider<AuthenticationApi> authAdminApiProvider,
          Provider<UserAuthSession> authSessionProvider,
          Provider<AuthHandler> authHandlerProvider
  ) {
    this.authDaoProvider = authDaoProvider;
    this.cipherProvider = cipherProvider;
    this.authApiProvider = authApiProvider;
    this.authAdminApiProvider = authAdminApiProvider;
    this.authSessionProvider = authSessionProvider;
    this.authHandlerProvider = authHandlerProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Each call asks every provider again, in constructor order, and always constructs a new
    // repository, so two calls give two distinct objects.
    return newInstance(authDaoProvider.get(), cipherProvider.get(), authApiProvider.get(), authAdminApiProvider.get(), authSessionProvider.get(), authHandlerProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
          Provider<AuthenticationDao> authDaoProvider,
          Provider<Cipher> cipherProvider,
          Provider<AuthenticationApi> authApiProvider,
          Provider<AuthenticationApi> authAdminApiProvider,
          Provider<UserAuthSession> authSessionProvider,
          Provider<AuthHandler> authHandlerProvider
  ) {
    return new AuthenticationRepositoryImpl_Factory(authDaoProvider, cipherProvider, authApiProvider, authAdminApiProvider, authSessionProvider, authHandlerProvider);
  }

  // Lets callers build the repository from ready values without providers. The argument order must
  // match the repository constructor, including the two AuthenticationApi values.
  public static AuthenticationRepositoryImpl newInstance(AuthenticationDao authDao,
                                                         Cipher cipher, AuthenticationApi authApi, AuthenticationApi authAdminApi,
                                                         UserAuthSession authSession, AuthHandler authHandler) {
    return new AuthenticationRepositoryImpl(authDao, cipher, authApi, authAdminApi, authSession, authHandler);
  }
}
