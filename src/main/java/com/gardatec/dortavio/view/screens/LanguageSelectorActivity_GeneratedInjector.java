/*
 * Declares the method a Hilt component uses to inject a LanguageSelectorActivity.
 */
package com.gardatec.dortavio.view.screens;

public interface LanguageSelectorActivity_GeneratedInjector {
  void injectLanguageSelectorActivity(LanguageSelectorActivity languageSelectorActivity);
}
