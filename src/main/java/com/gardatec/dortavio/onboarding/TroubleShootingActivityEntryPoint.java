/*
 * Empty Hilt entry point, installed in the activity component for TroubleShootingActivity. The
 * base class's inject reads the component as this type.
 */
package com.gardatec.dortavio.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = TroubleShootingActivity.class)
@GeneratedEntryPoint
public interface TroubleShootingActivityEntryPoint {
}
