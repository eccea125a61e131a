/*
 * Lets a component fill a SubscriptionsTestFragment's injected fields in one call.
 */
package com.gardatec.subscriptions.presentation;

public interface SubscriptionsTestFragment_GeneratedInjector {
  void injectSubscriptionsTestFragment(SubscriptionsTestFragment subscriptionsTestFragment);
}
