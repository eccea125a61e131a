/*
 * Empty Hilt entry point installed in the fragment component, with SelectDisplayModeFragment as
 * its originating class. It declares no accessor methods.
 */
package com.gardatec.gallery.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectDisplayModeFragment.class)
@GeneratedEntryPoint
public interface GalleryFragmentEntryPoint2
{

}
