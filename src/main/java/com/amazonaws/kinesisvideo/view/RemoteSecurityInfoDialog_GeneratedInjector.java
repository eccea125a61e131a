/*
 * Declares the entry point through which Hilt's FragmentComponent injects dependencies into a
 * RemoteSecurityInfoDialog, making fragment-level bindings available to the dialog.
 */
package com.amazonaws.kinesisvideo.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteSecurityInfoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RemoteSecurityInfoDialog_GeneratedInjector {
  void injectRemoteSecurityInfoDialog(RemoteSecurityInfoDialog remoteSecurityInfoDialog);
}
