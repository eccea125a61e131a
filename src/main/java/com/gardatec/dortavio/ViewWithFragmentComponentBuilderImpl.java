/*
 * Builds the component for a view hosted inside a fragment. view() records a non-null View and
 * returns this, and build() throws if none was set. It then creates a
 * ViewWithFragmentComponentImpl with the singleton, activity-retained, activity and fragment
 * parents passed to the constructor.
 */
package com.gardatec.dortavio;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ActivityComponentImpl activityComponent;

  private final FragmentComponentImpl fragmentComponent;

  /**
   * Null until view() is called; a second call replaces the first View.
   */
  private View view;

  public ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    // The View passes the requirement check but is not handed to the component, which receives
    // only its four parents.
    return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent);
  }
}
