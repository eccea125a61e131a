/*
 * Marker entry point in the fragment component for SdCardStatusFragment; it declares no methods to
 * call.
 */
package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = SdCardStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FragmentEntryPoint {
}
