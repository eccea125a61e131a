/*
 * Lets a component fill a SubscriptionNotificationFragment's injected fields in one call.
 */
package com.gardatec.subscriptions.presentation;

public interface SubscriptionNotificationFragment_GeneratedInjector {
  void injectSubscriptionNotificationFragment(
      SubscriptionNotificationFragment subscriptionNotificationFragment);
}
