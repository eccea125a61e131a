/*
 * Fills the single injected field of a ChooseYourPlanFragment with a BillingManager. The injector
 * keeps a provider from construction, injectMembers draws a value from it, and a public static
 * setter writes the field. Callers that already hold a BillingManager can use that setter without
 * a provider.
 */
package com.gardatec.subscriptions.presentation;

import com.gardatec.domain.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChooseYourPlanFragment_MembersInjector implements MembersInjector<ChooseYourPlanFragment> {
  private final Provider<BillingManager> subscriptionsManagerProvider;

  public ChooseYourPlanFragment_MembersInjector(
      Provider<BillingManager> subscriptionsManagerProvider) {
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  public static MembersInjector<ChooseYourPlanFragment> create(
      Provider<BillingManager> subscriptionsManagerProvider) {
    return new ChooseYourPlanFragment_MembersInjector(subscriptionsManagerProvider);
  }

  @Override
  public void injectMembers(ChooseYourPlanFragment instance) {
    // Each call asks the provider again. Whether the same BillingManager comes back depends
    // on its binding's scope.
    injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
  }

  public static void injectSubscriptionsManager(ChooseYourPlanFragment instance,
      BillingManager subscriptionsManager) {
    // The field is written directly, so subscriptionsManager must stay non-private and visible
    // from this package for this to compile.
    instance.subscriptionsManager = subscriptionsManager;
  }
}
