/*
 * Retained-scope container between the singleton component and the per-activity components. It
 * creates activity component builders that point back at itself, and it serves one lazily created
 * ActivityRetainedLifecycle.
 */
package com.gardatec.dortavio;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Generated File */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent = this;

  Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // DoubleCheck makes the lifecycle a lazy, thread-safe single instance for each retained
    // component, so every getActivityRetainedLifecycle call on that component returns the same
    // object.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider(singletonComponent, activityRetainedComponent));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call yields a fresh builder, but every activity component it makes shares this retained
    // component as its parent.
    return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }

}
