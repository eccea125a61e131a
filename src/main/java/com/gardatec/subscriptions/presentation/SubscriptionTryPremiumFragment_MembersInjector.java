/*
 * Fills a TryPremiumFragment's BillingManager and IntroManager fields from two providers kept
 * since construction. injectMembers draws one value from each provider and passes it to the
 * matching public static setter, which assigns the field directly. The setters also serve callers
 * that already hold the objects.
 */
package com.gardatec.subscriptions.presentation;

import com.gardatec.domain.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import dortavio.core.common.intro.IntroManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionTryPremiumFragment_MembersInjector implements MembersInjector<TryPremiumFragment> {
  private final Provider<BillingManager> subscriptionManagerProvider;

  private final Provider<IntroManager> introManagerProvider;

  public SubscriptionTryPremiumFragment_MembersInjector(
      Provider<BillingManager> subscriptionManagerProvider,
      Provider<IntroManager> introManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.introManagerProvider = introManagerProvider;
  }

  public static MembersInjector<TryPremiumFragment> create(
      Provider<BillingManager> subscriptionManagerProvider,
      Provider<IntroManager> introManagerProvider) {
    return new SubscriptionTryPremiumFragment_MembersInjector(subscriptionManagerProvider, introManagerProvider);
  }

  @Override
  public void injectMembers(TryPremiumFragment instance) {
    // The BillingManager is fetched and stored before the IntroManager is fetched, so a failing
    // IntroManager provider leaves only the first field set.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectIntroManager(instance, introManagerProvider.get());
  }

  public static void injectSubscriptionManager(TryPremiumFragment instance,
      BillingManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  // This direct write needs introManager on TryPremiumFragment to be non-private and reachable
  // from this package.
  public static void injectIntroManager(TryPremiumFragment instance,
      IntroManager introManager) {
    instance.introManager = introManager;
  }
}
