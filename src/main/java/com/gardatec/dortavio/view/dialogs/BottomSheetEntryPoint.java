/*
 * Marker entry point in the fragment component for PslIntroDialogFragment; it declares no methods,
 * so fetching it only checks the component's type.
 */
package com.gardatec.dortavio.view.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = PslIntroDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BottomSheetEntryPoint {
}
