/*
 * Declares one method that injects dependencies into a given RemoteSecurityEventFragment.
 */
package com.gardatec.dortavio.remote;

public interface RemoteSecurityEventFragment_GeneratedInjector {
  void injectRemoteSecurityEventFragment(RemoteSecurityEventFragment remoteSecurityEventFragment);
}
