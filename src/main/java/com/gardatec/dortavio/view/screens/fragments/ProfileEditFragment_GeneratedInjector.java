/*
 * Declares the single call that fills a ProfileEditFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface ProfileEditFragment_GeneratedInjector {
  void injectProfileEditFragment(ProfileEditFragment profileEditFragment);
}
