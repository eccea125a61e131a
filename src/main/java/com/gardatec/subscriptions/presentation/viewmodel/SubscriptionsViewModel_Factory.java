/*
 * Builds a SubscriptionsViewModel from a single MapsSubscriptionManager. get() asks the stored
 * provider for one and passes it to newInstance, which constructs a new ViewModel every time.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.utils.MapsSubscriptionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionsViewModel_Factory implements Factory<SubscriptionsViewModel> {
  // Holds a provider of MapsSubscriptionManager, the only dependency the ViewModel constructor
  // receives.
  private final Provider<MapsSubscriptionManager> subscriptionsManagerProvider;

  public SubscriptionsViewModel_Factory(
      Provider<MapsSubscriptionManager> subscriptionsManagerProvider) {
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  @Override
  public SubscriptionsViewModel get() {
    return newInstance(subscriptionsManagerProvider.get());
  }

  public static SubscriptionsViewModel_Factory create(
      Provider<MapsSubscriptionManager> subscriptionsManagerProvider) {
    return new SubscriptionsViewModel_Factory(subscriptionsManagerProvider);
  }

  // This is public and static, so a caller with an existing manager can skip the provider.
  public static SubscriptionsViewModel newInstance(
      MapsSubscriptionManager subscriptionsManager) {
    return new SubscriptionsViewModel(subscriptionsManager);
  }
}
