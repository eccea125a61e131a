/*
 * Fills two fields of a SubscriptionCarouselFragment, a BillingManager and a
 * MapsSubscriptionManager, from two providers held since construction. injectMembers asks each
 * provider once and hands the value to a public static setter for that field. Those setters can
 * also be called directly with objects the caller already has.
 */
package com.gardatec.subscriptions.presentation;

import com.gardatec.domain.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.common.utils.MapsSubscriptionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionCarouselFragment_MembersInjector implements MembersInjector<SubscriptionCarouselFragment> {
  private final Provider<BillingManager> subscriptionManagerProvider;

  private final Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider;

  public SubscriptionCarouselFragment_MembersInjector(
      Provider<BillingManager> subscriptionManagerProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mapsSubscriptionManagerProvider = mapsSubscriptionManagerProvider;
  }

  public static MembersInjector<SubscriptionCarouselFragment> create(
      Provider<BillingManager> subscriptionManagerProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider) {
    return new SubscriptionCarouselFragment_MembersInjector(subscriptionManagerProvider, mapsSubscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionCarouselFragment instance) {
    // The providers are asked in this order. If the second get() throws, the BillingManager field
    // has already been set and the fragment is left half-filled.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectMapsSubscriptionManager(instance, mapsSubscriptionManagerProvider.get());
  }

  public static void injectSubscriptionManager(SubscriptionCarouselFragment instance,
      BillingManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  // The field is written directly, so mapsSubscriptionManager must be non-private and visible from
  // this package.
  public static void injectMapsSubscriptionManager(SubscriptionCarouselFragment instance,
      MapsSubscriptionManager mapsSubscriptionManager) {
    instance.mapsSubscriptionManager = mapsSubscriptionManager;
  }
}
