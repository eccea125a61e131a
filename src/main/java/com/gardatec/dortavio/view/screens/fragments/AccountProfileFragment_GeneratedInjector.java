/*
 * Declares the single call that fills an AccountProfileFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface AccountProfileFragment_GeneratedInjector {
  void injectAccountProfileFragment(AccountProfileFragment accountProfileFragment);
}
