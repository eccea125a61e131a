/*
 * Hilt entry point with no accessors, installed in FragmentComponent and linked by its annotation
 * to DeviceTransferFragment.
 */
package com.gardatec.dortavio.view.screens.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DeviceTransferFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface EditDriverNameFragmentEntryPoint {
}
