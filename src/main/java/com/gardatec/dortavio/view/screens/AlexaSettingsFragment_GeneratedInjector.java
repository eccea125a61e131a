/*
 * Declares the method a Hilt component uses to inject an AlexaSettingsFragment.
 */
package com.gardatec.dortavio.view.screens;

public interface AlexaSettingsFragment_GeneratedInjector {
  void injectAlexaSettingsFragment(AlexaSettingsFragment alexaSettingsFragment);
}
