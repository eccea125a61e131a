/*
 * Builds a ChallengesRepository for Dagger from five dependencies: preferences, auth handler, API,
 * user session and remote config. get resolves them from their providers and passes them to
 * ChallengesModule.provideChallengesRepository. The factory stores only providers, so nothing is
 * fetched until get. Each get calls every provider and the module method again, and nothing is
 * cached here.
 */
package dortavio.feature.challenges.data.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;
import dortavio.core.common.utils.RemoteConfigHolder;
import dortavio.feature.challenges.data.repository.ChallengesRepository;
import dortavio.feature.challenges.remote.ChallengesApi;

public final class ChallengesModule_ProvideChallengesRepositoryFactory implements Factory<ChallengesRepository> {
  /**
   * Only providers are held, so building this factory creates none of the repository's
   * dependencies.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<ChallengesApi> apiProvider;

  private final Provider<UserAuthSession> userAuthSessionProvider;

  private final Provider<RemoteConfigHolder> remoteConfigHolderProvider;

  public ChallengesModule_ProvideChallengesRepositoryFactory(
      Provider<SharedPreferences> prefsProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<ChallengesApi> apiProvider, Provider<UserAuthSession> userAuthSessionProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider) {
    this.prefsProvider = prefsProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.apiProvider = apiProvider;
    this.userAuthSessionProvider = userAuthSessionProvider;
    this.remoteConfigHolderProvider = remoteConfigHolderProvider;
  }

  @Override
  public ChallengesRepository get() {
    // The arguments must follow the module method's parameter order. All five types differ, so a
    // swapped argument fails to compile rather than wiring the wrong value.
    return provideChallengesRepository(prefsProvider.get(), authHandlerProvider.get(), apiProvider.get(), userAuthSessionProvider.get(), remoteConfigHolderProvider.get());
  }

  public static ChallengesModule_ProvideChallengesRepositoryFactory create(
      Provider<SharedPreferences> prefsProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<ChallengesApi> apiProvider, Provider<UserAuthSession> userAuthSessionProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider) {
    return new ChallengesModule_ProvideChallengesRepositoryFactory(prefsProvider, authHandlerProvider, apiProvider, userAuthSessionProvider, remoteConfigHolderProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers. A null return from the
   * module method throws rather than being passed on.
   */
  public static ChallengesRepository provideChallengesRepository(SharedPreferences prefs,
      AuthHandler authHandler, ChallengesApi api, UserAuthSession userAuthSession,
      RemoteConfigHolder remoteConfigHolder) {
    return Preconditions.checkNotNullFromProvides(ChallengesModule.INSTANCE.provideChallengesRepository(prefs, authHandler, api, userAuthSession, remoteConfigHolder));
  }
}
