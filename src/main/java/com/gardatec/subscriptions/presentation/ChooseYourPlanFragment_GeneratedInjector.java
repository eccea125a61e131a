/*
 * Lets a component fill a ChooseYourPlanFragment's injected fields in one call.
 */
package com.gardatec.subscriptions.presentation;

public interface ChooseYourPlanFragment_GeneratedInjector {
  void injectChooseYourPlanFragment(ChooseYourPlanFragment chooseYourPlanFragment);
}
