/*
 * Declares one method that injects dependencies into a given SubscriptionsIntroFragment.
 */
package com.gardatec.dortavio.subscriptions;

public interface SubscriptionsIntroFragment_GeneratedInjector {
  void injectSubscriptionsIntroFragment(SubscriptionsIntroFragment subscriptionsIntroFragment);
}
