package com.gardatec.subscriptions.presentation;

/**
 * A component implementing this fills TryPremiumFragment's injected fields.
 */
public interface SubscriptionTryPremiumFragment_GeneratedInjector {
  void injectSubscriptionTryPremiumFragment(
      TryPremiumFragment subscriptionTryPremiumFragment);
}
