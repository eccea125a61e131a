package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the fragment component and tied to AppSettingSelectFragment.
 */
@OriginatingElement(
    topLevelClass = AppSettingSelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragmentEntryPoint3 {
  void injectAssistedViewModelFactoryTwo(AppSettingSelectFragment fragment);
}
