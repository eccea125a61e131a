/*
 * Holds the four parent components (singleton, activity-retained, activity and fragment) for a
 * view-in-fragment component. It declares no bindings of its own, and viewWithFragmentComponent is
 * a self reference.
 */
package com.gardatec.dortavio;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent, GeneratedComponent {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ActivityComponentImpl activityComponent;

  private final FragmentComponentImpl fragmentComponent;

  /**
   * Points to this instance from construction onward and is never reassigned.
   */
  private final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;

  public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }
}
