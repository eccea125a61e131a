/*
 * Declares the single call that fills a DeleteAccountFragment's injectable fields.
 */
package com.gardatec.dortavio.view.screens.fragments;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
