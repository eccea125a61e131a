/*
 * Fills one field of a SplashActivity from a stored BillingManager provider. The constructor or
 * create keeps the provider, and each injectMembers call takes a value from get() and assigns it
 * through injectSubscriptionsManager.
 */
package com.gardatec.dortavio.view.screens;

import com.gardatec.domain.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity.subscriptionsManager. It is typed as the domain BillingManager, not
 * the MapsSubscriptionManager that MainActivity gets.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<BillingManager> subscriptionsManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<BillingManager> subscriptionsManagerProvider) {
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BillingManager> subscriptionsManagerProvider) {
    return new SplashActivity_MembersInjector(subscriptionsManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
  }

  /**
   * Assigns without a null check, so a null returned by the provider is stored in the field as is.
   * Because it is public and static, it can also be called directly without a provider.
   */
  public static void injectSubscriptionsManager(SplashActivity instance,
      BillingManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }
}
