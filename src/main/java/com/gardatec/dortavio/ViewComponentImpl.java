/*
 * Holds the singleton, activity-retained and activity components as parents of a view-scoped
 * component. It declares no bindings of its own, and viewComponent simply refers back to this
 * instance.
 */
package com.gardatec.dortavio;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ActivityComponentImpl activityComponent;

  /**
   * Self reference, set at construction and never reassigned.
   */
  private final ViewComponentImpl viewComponent = this;

  public ViewComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }
}
