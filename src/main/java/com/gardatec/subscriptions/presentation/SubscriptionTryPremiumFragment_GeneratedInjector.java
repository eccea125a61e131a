package com.gardatec.subscriptions.presentation;

/**
 * A component implementing this fills SubscriptionTryPremiumFragment's injected fields.
 */
public interface SubscriptionTryPremiumFragment_GeneratedInjector {
  void injectSubscriptionTryPremiumFragment(
      SubscriptionTryPremiumFragment subscriptionTryPremiumFragment);
}
