/*
 * An empty Hilt entry point installed in FragmentComponent and linked to DirectionFragment by
 * @OriginatingElement; it exposes no bindings.
 */
package com.gardatec.maps.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = DirectionFragment.class
)
@GeneratedEntryPoint
public interface ViewFragmentEntryPoint {
}
