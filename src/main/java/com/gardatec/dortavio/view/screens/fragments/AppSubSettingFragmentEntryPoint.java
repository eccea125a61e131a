/*
 * Hilt entry point in the fragment component that fills the injectable members of an
 * AppSubSettingFragment.
 */
package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AppSubSettingFragment.class)
@GeneratedEntryPoint
public interface AppSubSettingFragmentEntryPoint {
  /**
   * Called from InjectableSettingAppSubFragment's attach step, at most once per fragment instance.
   */
  void injectAppSubSettingFragment(AppSubSettingFragment fragment);
}
