/*
 * Empty Hilt entry point, installed in the fragment component and tied to
 * RemoteSecurityDevicesFragment2, which the fragment's onAttach casts its component to.
 */
package com.gardatec.dortavio.remote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RemoteSecurityDevicesFragment2.class)
@GeneratedEntryPoint
public interface RemoteSecurityDevicesEntryPoint {
}
