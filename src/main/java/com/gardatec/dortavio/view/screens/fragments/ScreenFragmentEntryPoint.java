/*
 * Hilt entry point for DeleteAccountFragment, installed in the fragment component. It has no
 * methods, so it grants access to nothing.
 */
package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DeleteAccountFragment.class)
@GeneratedEntryPoint
public interface ScreenFragmentEntryPoint {
}
