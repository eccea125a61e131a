package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity-component entry point for RouterActivity; its one member injects the activity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = RouterActivity.class
)
@GeneratedEntryPoint
public interface RouterActivityEntryPoint {
  void injectRouterActivity(RouterActivity activity);
}
