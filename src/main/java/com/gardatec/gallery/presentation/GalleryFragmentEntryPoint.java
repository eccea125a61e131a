/*
 * An empty Hilt entry point installed in the fragment component and tied to GalleryFilesFragment
 * through OriginatingElement.
 */
package com.gardatec.gallery.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = GalleryFilesFragment.class)
@GeneratedEntryPoint
public interface GalleryFragmentEntryPoint {
}
