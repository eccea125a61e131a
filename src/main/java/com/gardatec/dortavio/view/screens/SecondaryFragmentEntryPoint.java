/*
 * Declares a fragment-component entry point. Callers cast the fragment component to this type and
 * pass the fragment in to have its dependencies supplied.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component; its one member injects AlexaSettingsFragment.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = AlexaSettingsFragment.class)
public interface SecondaryFragmentEntryPoint {
  void injectScreenCommonData(AlexaSettingsFragment fragment);
}
