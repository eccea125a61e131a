/*
 * Declares the method a Hilt component uses to inject an AppUpdateActivity.
 */
package com.gardatec.dortavio.view.screens;

public interface AppUpdateActivity_GeneratedInjector {
  void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity);
}
