package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty activity-component entry point for RouterActivity; it declares nothing to inject.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = RouterActivity.class
)
@GeneratedEntryPoint
public interface RouterActivityEntryPoint {
}
