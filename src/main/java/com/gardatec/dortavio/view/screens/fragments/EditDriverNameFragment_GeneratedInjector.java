/*
 * Declares the call that fills an EditDriverNameFragment and also extends ProfileEditEntryPoint.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface EditDriverNameFragment_GeneratedInjector extends ProfileEditEntryPoint {
  void injectEditDriverNameFragment(EditDriverNameFragment editDriverNameFragment);
}
