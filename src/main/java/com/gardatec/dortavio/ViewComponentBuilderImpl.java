/*
 * Builds a view-scoped component. view() records a non-null View, and build() rejects the call if
 * none was set. It then creates a ViewComponentImpl from the singleton, activity-retained and
 * activity components handed in at construction.
 */
package com.gardatec.dortavio;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private final ActivityComponentImpl activityComponent;

  /**
   * Null until view() is called; a later call replaces the earlier View.
   */
  private View view;

  public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public ViewComponentBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // Throws if view() was never called; the View is checked here but is not passed to
    // ViewComponentImpl.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
