/*
 * Builds AccountProfileViewModel objects for Dagger from five providers. The constructor only
 * stores them. Each get() call resolves all five and forwards them to newInstance in a fixed
 * order, which then invokes the view model constructor. create() is the static entry the graph
 * uses to wire the providers in, and newInstance() needs no providers at all, for callers that
 * already hold the dependencies. The factory keeps no state besides the providers and caches no
 * result, so each get() builds a new view model.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.maps.domain.utility.MapDataHolder;
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.utils.MapsSubscriptionManager;
import dortavio.feature.authentication.domain.repository.AuthenticationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountProfileViewModel_Factory implements Factory<AccountProfileViewModel> {
  // The five provider fields are final and set only in the constructor, so a factory always
  // resolves from the same sources for its whole life.
  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<CustomLoggingRepository> customLoggingLocalRepositoryProvider;

  private final Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider;

  private final Provider<MapDataHolder> mapDataHolderProvider;

  public AccountProfileViewModel_Factory(Provider<AuthHandler> authHandlerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingLocalRepositoryProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<MapDataHolder> mapDataHolderProvider) {
    this.authHandlerProvider = authHandlerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.customLoggingLocalRepositoryProvider = customLoggingLocalRepositoryProvider;
    this.mapsSubscriptionManagerProvider = mapsSubscriptionManagerProvider;
    this.mapDataHolderProvider = mapDataHolderProvider;
  }

  @Override
  public AccountProfileViewModel get() {
    // The five arguments are evaluated left to right and must keep newInstance's parameter order.
    // The auth handler is resolved first and the map data holder last.
    return newInstance(authHandlerProvider.get(), authenticationRepositoryProvider.get(), customLoggingLocalRepositoryProvider.get(), mapsSubscriptionManagerProvider.get(), mapDataHolderProvider.get());
  }

  // Static entry point that simply wraps the five providers in a new factory. It does no resolving
  // until get() is called.
  public static AccountProfileViewModel_Factory create(Provider<AuthHandler> authHandlerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingLocalRepositoryProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<MapDataHolder> mapDataHolderProvider) {
    return new AccountProfileViewModel_Factory(authHandlerProvider, authenticationRepositoryProvider, customLoggingLocalRepositoryProvider, mapsSubscriptionManagerProvider, mapDataHolderProvider);
  }

  // Constructs the view model directly from resolved dependencies. This is the same path get()
  // takes after querying its providers.
  public static AccountProfileViewModel newInstance(AuthHandler authHandler,
      AuthenticationRepository authenticationRepository,
      CustomLoggingRepository customLoggingLocalRepository,
      MapsSubscriptionManager mapsSubscriptionManager, MapDataHolder mapDataHolder) {
    return new AccountProfileViewModel(authHandler, authenticationRepository, customLoggingLocalRepository, mapsSubscriptionManager, mapDataHolder);
  }
}
