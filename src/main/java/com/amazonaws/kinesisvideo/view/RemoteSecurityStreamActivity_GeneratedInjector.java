/*
 * Declares the entry point through which Hilt's ActivityComponent injects dependencies into a
 * RemoteSecurityStreamActivity, giving it access to bindings installed at activity level and
 * above.
 */
package com.amazonaws.kinesisvideo.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteSecurityStreamActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemoteSecurityStreamActivity_GeneratedInjector {
  void injectRemoteSecurityStreamActivity(RemoteSecurityStreamActivity remoteSecurityStreamActivity);
}
