package com.gardatec.dortavio.view.screens;

import com.gardatec.domain.SubscriptionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity.subscriptionsManager. It is typed as the domain SubscriptionsManager, not
 * the MapsSubscriptionManager that MainActivity gets.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SubscriptionsManager> subscriptionsManagerProvider) {
    return new SplashActivity_MembersInjector(subscriptionsManagerProvider);
  }

  /**
   * Fetches from the provider on each call, and a null result is stored without a check.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
  }

  public static void injectSubscriptionsManager(SplashActivity instance,
      SubscriptionsManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }
}
