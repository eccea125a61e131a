/*
 * Produces the ActivityRetainedLifecycle by calling Hilt's lifecycle module factory.
 * ActivityRetainedComponentImpl wraps it in DoubleCheck, so the factory runs once per retained
 * component.
 */
package com.gardatec.dortavio;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

/** Generated File */
public final class ActivityRetainedLifecycleProvider implements Provider<ActivityRetainedLifecycle> {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Fixed at 0, so get() always takes the first case. The default branch, which throws
   * AssertionError carrying the id, is reached only for any other value.
   */
  private final int id = 0;

  public ActivityRetainedLifecycleProvider(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityRetainedLifecycle get() {
    switch (id) {
      case 0: // dagger.hilt.android.ActivityRetainedLifecycle
      return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

      default: throw new AssertionError(id);
    }
  }
}
