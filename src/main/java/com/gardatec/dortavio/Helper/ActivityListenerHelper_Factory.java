/*
 * Builds ActivityListenerHelper objects for Dagger. get pulls an NPSManager from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get makes a new
 * helper.
 */
package com.gardatec.dortavio.Helper;

import com.gardatec.dortavio.nps.NPSManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityListenerHelper_Factory implements Factory<ActivityListenerHelper> {
  private final Provider<NPSManager> npsManagerProvider;

  public ActivityListenerHelper_Factory(Provider<NPSManager> npsManagerProvider) {
    this.npsManagerProvider = npsManagerProvider;
  }

  @Override
  public ActivityListenerHelper get() {
    return newInstance(npsManagerProvider.get());
  }

  public static ActivityListenerHelper_Factory create(Provider<NPSManager> npsManagerProvider) {
    return new ActivityListenerHelper_Factory(npsManagerProvider);
  }

  /**
   * Skips the provider, for callers that already hold an NPSManager.
   */
  public static ActivityListenerHelper newInstance(NPSManager npsManager) {
    return new ActivityListenerHelper(npsManager);
  }
}
