/*
 * Injects the running service, cast to DSForegroundService, through the Hilt service component
 * before the platform onCreate runs, and the injected flag keeps injection to one pass. The
 * component comes from a manager that is built lazily on first use.
 */
package com.gardatec.dortavio.service;

import androidx.lifecycle.LifecycleService;

import com.gardatec.dortavio.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInjectedService extends LifecycleService
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // This is double-checked locking on the volatile field: the second null check under the lock
    // stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      ServiceInjector injector = (ServiceInjector) generatedComponent();
      DSForegroundService service = UnsafeCasts.unsafeCast(this);
      ((ServiceComponentImpl) injector).injectForegroundService(service);
    }
    super.onCreate();
  }
}
