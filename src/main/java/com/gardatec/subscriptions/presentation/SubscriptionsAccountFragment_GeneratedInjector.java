/*
 * Lets a component fill a SubscriptionsAccountFragment's injected fields in one call.
 */
package com.gardatec.subscriptions.presentation;

public interface SubscriptionsAccountFragment_GeneratedInjector {
  void injectSubscriptionsAccountFragment(
      SubscriptionsAccountFragment subscriptionsAccountFragment);
}
