package com.gardatec.dortavio.view.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity-component entry point for MayDayTimerActivity; its one member injects the activity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = MayDayTimerActivity.class
)
@GeneratedEntryPoint
public interface MayDayTimerActivityEntryPoint {
  void injectMayDayTimerActivity(MayDayTimerActivity activity);
}
