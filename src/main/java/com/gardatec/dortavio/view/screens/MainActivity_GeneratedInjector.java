/*
 * Declares the method a Hilt component uses to inject a MainActivity.
 */
package com.gardatec.dortavio.view.screens;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
