package com.gardatec.dortavio.nps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent; the NPS base casts its component to it, then to
 * NPSDialog_GeneratedInjector.
 */
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = NpsDialogFragment.class
)
public interface NpsDialogEntryPoint {
}
