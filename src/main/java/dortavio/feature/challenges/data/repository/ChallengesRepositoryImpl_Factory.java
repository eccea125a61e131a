/*
 * Builds ChallengesRepositoryImpl for Dagger by calling its constructor with the same five
 * dependencies the module-based repository factory takes. get draws one value from each provider
 * and passes them to newInstance, which calls the constructor. create and the public constructor
 * only store the providers. No null check is applied to the result, since a constructor never
 * returns null.
 */
package dortavio.feature.challenges.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;
import dortavio.core.common.utils.RemoteConfigHolder;
import dortavio.feature.challenges.remote.ChallengesApi;

public final class ChallengesRepositoryImpl_Factory implements Factory<ChallengesRepositoryImpl> {
  /**
   * Providers are held instead of values, so dependencies are resolved on each get rather than
   * when the factory is built.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<ChallengesApi> challengesApiProvider;

  private final Provider<UserAuthSession> userAuthSessionProvider;

  private final Provider<RemoteConfigHolder> remoteConfigHolderProvider;

  public ChallengesRepositoryImpl_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<ChallengesApi> challengesApiProvider,
      Provider<UserAuthSession> userAuthSessionProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider) {
    this.prefsProvider = prefsProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.challengesApiProvider = challengesApiProvider;
    this.userAuthSessionProvider = userAuthSessionProvider;
    this.remoteConfigHolderProvider = remoteConfigHolderProvider;
  }

  @Override
  public ChallengesRepositoryImpl get() {
    // Every provider is called again on each get, so each call yields a new
    // ChallengesRepositoryImpl.
    return newInstance(prefsProvider.get(), authHandlerProvider.get(), challengesApiProvider.get(), userAuthSessionProvider.get(), remoteConfigHolderProvider.get());
  }

  public static ChallengesRepositoryImpl_Factory create(Provider<SharedPreferences> prefsProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<ChallengesApi> challengesApiProvider,
      Provider<UserAuthSession> userAuthSessionProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider) {
    return new ChallengesRepositoryImpl_Factory(prefsProvider, authHandlerProvider, challengesApiProvider, userAuthSessionProvider, remoteConfigHolderProvider);
  }

  /**
   * The arguments follow the constructor's order: prefs, auth handler, API, session, remote
   * config.
   */
  public static ChallengesRepositoryImpl newInstance(SharedPreferences prefs,
      AuthHandler authHandler, ChallengesApi challengesApi, UserAuthSession userAuthSession,
      RemoteConfigHolder remoteConfigHolder) {
    return new ChallengesRepositoryImpl(prefs, authHandler, challengesApi, userAuthSession, remoteConfigHolder);
  }
}
