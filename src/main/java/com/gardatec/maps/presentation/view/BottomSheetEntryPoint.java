/*
 * Empty entry point installed in FragmentComponent, with FavoriteDetailsAddressFragment recorded
 * as its originating class; it declares no methods.
 */
package com.gardatec.maps.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FavoriteDetailsAddressFragment.class)
@GeneratedEntryPoint
public interface BottomSheetEntryPoint {
}
