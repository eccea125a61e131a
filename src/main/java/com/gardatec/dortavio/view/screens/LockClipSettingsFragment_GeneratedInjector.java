/*
 * Declares the method a Hilt component uses to inject a LockClipSettingsFragment.
 */
package com.gardatec.dortavio.view.screens;

public interface LockClipSettingsFragment_GeneratedInjector {
  void injectLockClipSettingsFragment(LockClipSettingsFragment lockClipSettingsFragment);
}
