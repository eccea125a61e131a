/*
 * Lets a component fill a SubscriptionCarouselFragment's injected fields in one call.
 */
package com.gardatec.subscriptions.presentation;

public interface SubscriptionCarouselFragment_GeneratedInjector {
  void injectSubscriptionCarouselFragment(SubscriptionCarouselFragment subscriptionCarouselFragment);
}
