/*
 * Declares one method that injects dependencies into a given RemoteSecurityDevicesFragment.
 */
package com.gardatec.dortavio.remote;

public interface RemoteSecurityDevicesFragment_GeneratedInjector {
  void injectRemoteSecurityDevicesFragment(
      RemoteSecurityDevicesFragment remoteSecurityDevicesFragment);
}
