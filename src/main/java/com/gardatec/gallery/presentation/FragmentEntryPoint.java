/*
 * Empty Hilt entry point originating from PhotoDetailsFragment and installed in the fragment
 * component, so it exposes no bindings.
 */
package com.gardatec.gallery.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PhotoDetailsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FragmentEntryPoint {
}
