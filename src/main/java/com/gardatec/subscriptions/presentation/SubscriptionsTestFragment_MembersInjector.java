/*
 * Fills a SubscriptionsTestFragment's SubscriptionsManager and AidHolder fields from two providers
 * captured at construction. Unlike the other fragment injectors here, its manager type is
 * SubscriptionsManager rather than BillingManager. injectMembers pulls one value from each
 * provider and routes it through a public static setter that writes the field.
 */
package com.gardatec.subscriptions.presentation;

import com.gardatec.domain.SubscriptionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.common.utils.AidHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionsTestFragment_MembersInjector implements MembersInjector<SubscriptionsTestFragment> {
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<AidHolder> aidHolderProvider;

  public SubscriptionsTestFragment_MembersInjector(
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<AidHolder> aidHolderProvider) {
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.aidHolderProvider = aidHolderProvider;
  }

  public static MembersInjector<SubscriptionsTestFragment> create(
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<AidHolder> aidHolderProvider) {
    return new SubscriptionsTestFragment_MembersInjector(subscriptionsManagerProvider, aidHolderProvider);
  }

  @Override
  public void injectMembers(SubscriptionsTestFragment instance) {
    // The SubscriptionsManager is fetched and assigned before the AidHolder provider is asked, so
    // if that second get() throws, the first field is already set.
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    injectAidHolder(instance, aidHolderProvider.get());
  }

  public static void injectSubscriptionsManager(SubscriptionsTestFragment instance,
      SubscriptionsManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  // This is a direct field write, so aidHolder must not be private.
  public static void injectAidHolder(SubscriptionsTestFragment instance, AidHolder aidHolder) {
    instance.aidHolder = aidHolder;
  }
}
