/*
 * Declares the hook through which a MainCarAppService instance receives its injected members.
 */
package com.gardatec.maps.service;

public interface MainCarAppService_GeneratedInjector {
  void injectMainCarAppService(MainCarAppService mainCarAppService);
}
