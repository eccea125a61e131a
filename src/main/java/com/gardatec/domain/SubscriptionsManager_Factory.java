/*
 * Creates SubscriptionsManager from an Android Context, ConfigRepo, AidHolder, ApplicationScope,
 * SubscriptionRepository and MapsSubscriptionManager. create() stores one provider per dependency.
 * Each get() resolves them in constructor order and hands them to newInstance. The
 * SubscriptionRepository passed here is the interface type, so the binding chosen by the component
 * decides which implementation the manager receives.
 */
package com.gardatec.domain;

import android.content.Context;

import com.gardatec.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.ApplicationScope;
import dortavio.core.common.config.ConfigRepo;
import dortavio.core.common.utils.AidHolder;
import dortavio.core.common.utils.MapsSubscriptionManager;

public final class SubscriptionsManager_Factory implements Factory<SubscriptionsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  /**
   * The field name aside, this provider yields an AidHolder, passed as the manager's third
   * constructor argument.
   */
  private final Provider<AidHolder> userIdHolderProvider;

  /**
   * Provides the ApplicationScope handed to the manager as its fourth argument.
   */
  private final Provider<ApplicationScope> scopeProvider;

  private final Provider<SubscriptionRepository> repoProvider;

  private final Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider;

  public SubscriptionsManager_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<AidHolder> userIdHolderProvider,
      Provider<ApplicationScope> scopeProvider, Provider<SubscriptionRepository> repoProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider) {
    this.contextProvider = contextProvider;
    this.configRepoProvider = configRepoProvider;
    this.userIdHolderProvider = userIdHolderProvider;
    this.scopeProvider = scopeProvider;
    this.repoProvider = repoProvider;
    this.mapsSubscriptionManagerProvider = mapsSubscriptionManagerProvider;
  }

  @Override
  public SubscriptionsManager get() {
    // A new manager is built on every call. Sharing one manager depends on how the component
    // scopes this binding, not on this factory.
    return newInstance(contextProvider.get(), configRepoProvider.get(), userIdHolderProvider.get(), scopeProvider.get(), repoProvider.get(), mapsSubscriptionManagerProvider.get());
  }

  public static SubscriptionsManager_Factory create(Provider<Context> contextProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<AidHolder> userIdHolderProvider,
      Provider<ApplicationScope> scopeProvider, Provider<SubscriptionRepository> repoProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider) {
    return new SubscriptionsManager_Factory(contextProvider, configRepoProvider, userIdHolderProvider, scopeProvider, repoProvider, mapsSubscriptionManagerProvider);
  }

  /**
   * The parameter order must match the SubscriptionsManager constructor. The six types are all
   * distinct, so a misordered call fails to compile rather than silently swapping values.
   */
  public static SubscriptionsManager newInstance(Context context, ConfigRepo configRepo,
      AidHolder userIdHolder, ApplicationScope scope, SubscriptionRepository repo,
      MapsSubscriptionManager mapsSubscriptionManager) {
    return new SubscriptionsManager(context, configRepo, userIdHolder, scope, repo, mapsSubscriptionManager);
  }
}
