package dortavio.core.location.presentation;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of BackgroundLocationService: builds its service component and injects the service
 * once, before LifecycleService.onCreate runs.
 */
public abstract class Hilt_BackgroundLocationService extends LifecycleService
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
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
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((BackgroundLocationService_GeneratedInjector) generatedComponent())
          .injectBackgroundLocationService(UnsafeCasts.<BackgroundLocationService>unsafeCast(this));
    }
    super.onCreate();
  }
}
