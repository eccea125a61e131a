/*
 * Collects the fragment for one fragment component, checks that it was set, and builds a
 * FragmentComponentImpl that reuses the singleton, activity-retained and activity components given
 * to the constructor.
 */
package com.gardatec.dortavio;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

import com.gardatec.maps.presentation.di.MapboxPresentationDI;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private Fragment fragment;

  public FragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // A null argument fails here, at the call, rather than later in build().
    this.fragment = Preconditions.checkNotNull(fragment);
    // Returns the builder itself so fragment(f).build() can be chained; calling fragment() again
    // replaces the stored fragment.
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws if fragment() was never called. After this check the fragment is not passed on, and
    // each component gets its own new MapboxPresentationDI.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new MapboxPresentationDI());
  }
}
